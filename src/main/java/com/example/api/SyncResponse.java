package com.example.api;

import com.example.hand.HandState;
import java.util.Collection;
import java.util.LinkedList;

public class SyncResponse {

    private int status;
    private int groupIndex;
    private int typeCode = 58;
    /**
     * Starts empty, but decode stores null when "lr" is absent.
     */
    private String label = "";
    /**
     * Insertion-ordered; getEntries returns this same list, so changes by callers show up in the
     * response.
     */
    private Collection entries = new LinkedList();

    public Collection getEntries() {
        return entries;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void addEntry(HandState entry) {
        entries.add(entry);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }
}
