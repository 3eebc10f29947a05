package com.example.api;

import java.util.Calendar;

public class TimedRecord {
    private int slot;
    private String label = "";
    private int total;
    private long start;
    private long end;
    private String deviceName = "";
    private Calendar date;

    public int handle() { return total; }
    public void setTotal(int total) { this.total = total; }
    public long getStart() { return start; }
    public void setStart(long start) { this.start = start; }
    public long getEnd() { return end; }
    public void setEnd(long end) { this.end = end; }
    public String getText() { return label; }
    public void setLabel(String label) { this.label = label; }
    public void setSlot(int slot) { this.slot = slot; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setDate(Calendar date) { this.date = date; }
}
