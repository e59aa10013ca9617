package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * A dated entry of the daily schedule; scheduleDate is stored as epoch milliseconds.
 */
public class Schedule extends LitePalSupport {
    private long id;
    private Date scheduleDate;
    private String content;

    public Date getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(Date scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
