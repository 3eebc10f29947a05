package com.example.poker;

public class HandCounter {

    private int[] rankCounts;
    private int size;

    public HandCounter() {
        size = 0;
        rankCounts = new int[4];
    }
}
