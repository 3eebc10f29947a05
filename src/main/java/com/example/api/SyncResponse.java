package com.example.api;

import com.example.hand.HandState;
import java.util.Collection;
import java.util.LinkedList;

public class SyncResponse {

    private int sequence;
    private int total;
    private int limit = 58;
    private String label = "";
    private Collection entries = new LinkedList();

    public Collection handle() {
        return entries;
    }

    public void setSlot(int sequence) {
        this.sequence = sequence;
    }

    public void addEntry(HandState entry) {
        entries.add(entry);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStart() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
