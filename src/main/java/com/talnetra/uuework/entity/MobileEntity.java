package com.talnetra.uuework.entity;

/**
 * 描述：验证码登录的手机号与验证码
 */
public class MobileEntity {
    private String code;
    private String phone;

    public MobileEntity(String code, String phone) {
        this.code = code;
        this.phone = phone;
    }
}
