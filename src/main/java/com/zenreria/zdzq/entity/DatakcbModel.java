package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One cell of the timetable. count is the period 1..8; an empty name marks a free cell.
 * Serializable because KCBActivity passes it to AddScheduleActivity as an extra.
 */
public class DatakcbModel extends LitePalSupport implements Serializable {
    private long id;
    private String name;
    private String laoshi;
    private String mark;
    private String address;
    private int count;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLaoshi() {
        return laoshi;
    }

    public void setLaoshi(String laoshi) {
        this.laoshi = laoshi;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
