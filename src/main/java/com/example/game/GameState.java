/*
 * Holds a counter, the enabled, paused, busy and flagged flags, and two hand ranks that start at
 * NONE. Every method is synchronized on the instance, so reads and writes from different threads
 * see each other's updates.
 */
package com.example.game;

import com.example.poker.HandRank;

public class GameState {
    private int count = 0;
    private boolean enabled = true;
    private boolean paused = false;

    private HandRank rank = HandRank.NONE;
    private HandRank secondRank = HandRank.NONE;

    private boolean busy = false;
    private boolean flagged = false;

    public GameState() {
    }

    public synchronized int getCount() {
        return this.count;
    }

    public synchronized void setRank(HandRank rank) {
        this.rank = rank;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * Sets only the counter back to zero; the flags and ranks keep their values.
     */
    public synchronized void reset() {
        this.count = 0;
    }

    public synchronized void setSecondRank(HandRank rank) {
        this.secondRank = rank;
    }

    public synchronized void setBusy(boolean busy) {
        this.busy = busy;
    }



    public synchronized HandRank getRank() {
        return this.rank;
    }




    public synchronized void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
}
