/*
 * Holds two HandHistory references. The constructor fills both with fresh histories so neither
 * starts null, and each setter replaces one independently.
 */
package com.example.hand;

import com.example.hand2.HandHistory;

public class HandPair {

    private HandHistory first;

    private HandHistory second;

    public HandPair() {
        first = new HandHistory();
        second = new HandHistory();
    }

    public void setFirst(HandHistory handHistory) {
        first = handHistory;
    }

    public void setSecond(HandHistory handHistory) {
        second = handHistory;
    }
}
