package com.talnetra.uuework.entity;

/**
 * 描述：接口返回的外层结构 {code, msg, data}
 */
public class PartBaseEntity {
    /**
     * code of a successful answer; any other code carries an error in msg.
     */
    public static final int SUCCESS = 200;
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PartBaseEntity{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
