package com.example.api;

public class TimeSlot {
    private int slot;
    private long start;
    private long end;

    public int getSlot() { return slot; }
    public void setSlot(int slot) { this.slot = slot; }
    public long getStart() { return start; }
    public void setStart(long start) { this.start = start; }
    public long getEnd() { return end; }
    public void setEnd(long end) { this.end = end; }
}
