/*
 * Holds one node of an approval trail: time, name, signature path, status code and step number,
 * plus an optional reason and status. The over flag is kept separately.
 */
package com.ralnodor.tmc.bean;

/**
 * 审批轨迹中的一个节点（提交、各级审批、结束）
 */
public class AduitListBean {

    private String time;
    private String name;
    private String signPath;
    private String statusCode;
    private int step;
    private String reason;
    private String status;
    /**
     * Neither constructor sets this, so it starts false until setOver is called.
     */
    private boolean isOver;

    public AduitListBean(String time, String name, String signPath, String statusCode, int step) {
        this.time = time;
        this.name = name;
        this.signPath = signPath;
        this.statusCode = statusCode;
        this.step = step;
    }

    /**
     * Chains to the five-argument constructor and then adds reason and status; with the shorter
     * constructor both stay null.
     */
    public AduitListBean(String time, String name, String signPath, String statusCode, int step, String reason,
                         String status) {
        this(time, name, signPath, statusCode, step);
        this.reason = reason;
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getSignPath() {
        return signPath;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getStep() {
        return step;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public boolean isOver() {
        return isOver;
    }

    public void setOver(boolean over) {
        isOver = over;
    }
}
