/*
 * Holds one part-time job as plain strings, set through setters and read by Part3JobPubAdapter.
 * Every field is a String, including the money and the requested count, so nothing is parsed or
 * checked here.
 */
package com.talnetra.uuework.entity;

/**
 * 描述：兼职职位
 */
public class DailyEntity {
    private String title;
    /**
     * Part3JobPubAdapter's rows do not display this field.
     */
    private String jobId;
    private String label;
    /**
     * This is displayed with unit appended directly after it and no separator.
     */
    private String money;
    private String unit;
    /**
     * This is displayed in the tv_company view of a job row.
     */
    private String gsName;
    private String location;
    /**
     * This is passed to setText as text, not as a number.
     */
    private String reqCount;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGsName() {
        return gsName;
    }

    public void setGsName(String gsName) {
        this.gsName = gsName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getReqCount() {
        return reqCount;
    }

    public void setReqCount(String reqCount) {
        this.reqCount = reqCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
