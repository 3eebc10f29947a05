package com.example.game;

import com.example.poker.HandRank;

public class GameState {
    private int count = 0;
    private boolean enabled = true;
    private boolean paused = false;

    private HandRank betOption = HandRank.NONE;
    private HandRank lastOption = HandRank.NONE;

    private boolean busy = false;
    private boolean flagged = false;

    public GameState() {
    }

    public synchronized int getCount() {
        return this.count;
    }

    public synchronized void setBetOption(HandRank option) {
        this.betOption = option;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public synchronized void reset() {
        this.count = 0;
    }

    public synchronized void setLastOption(HandRank option) {
        this.lastOption = option;
    }

    public synchronized void setBusy(boolean busy) {
        this.busy = busy;
    }



    public synchronized HandRank getBetOption() {
        return this.betOption;
    }




    public synchronized void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
}
