/*
 * Record of one dealt hand: up to seven card strings, numeric rank, kind and suit codes, an id,
 * label, date, level and flag. setSlot fills card positions 1 to 7, and toString turns the kind
 * and rank codes into a short label.
 */
package com.example.hand2;

import java.util.Calendar;

public class Hand {

    private int level;
    private String card1;
    private String card2;
    private String card3;
    private String card4;
    private String card5;
    private String card6;
    private String card7;
    /**
     * Numeric code read by toString when the kind has no special label; 0 to 10 have labels.
     */
    private int rank;
    private int kind;
    private int suit;
    private int handId;
    private String label;
    private Calendar date;
    private boolean flagged;

    public Hand() {
    }

    public int getRank() {
        return rank;
    }

    public void setHandId(int handId) {
        this.handId = handId;
    }

    /**
     * Slots are 1-based; 0, 8 or any other number falls through the switch and changes nothing.
     */
    public void setSlot(int slot, String card) {
        switch (slot) {
            case 1 -> card1 = card;
            case 2 -> card2 = card;
            case 3 -> card3 = card;
            case 4 -> card4 = card;
            case 5 -> card5 = card;
            case 6 -> card6 = card;
            case 7 -> card7 = card;
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public int getKind() {
        return kind;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setSuit(int suit) {
        this.suit = suit;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    // Special kind codes take precedence; otherwise the rank decides the label,
    // with an "f" suffix for flagged hands where applicable.
    @Override
    public String toString() {
        // Kind is checked first: kind 53 with flagged set gives "m5Kf" whatever the rank, and any
        // kind without a case falls through to the rank table.
        return switch (this.kind) {
            // Kind 32 ignores the flag.
            case 32 -> "Colok";
            case 51 -> flagged ? "m4Kf" : "m4K";
            case 52 -> flagged ? "mSTRf" : "mSTR";
            case 53 -> flagged ? "m5Kf" : "m5K";
            case 54 -> flagged ? "mROYALf" : "mROYAL";
            case 55 -> flagged ? "jp4Kf" : "jp4K";
            case 56 -> flagged ? "jpSTRf" : "jpSTR";
            case 57 -> flagged ? "jp5Kf" : "jp5K";
            case 58 -> flagged ? "jpROYALf" : "jpROYAL";
            // Ranks 0 to 6 never get the suffix; for example rank 7 unflagged gives "4K", and rank
            // 11 gives "UNKNOWN".
            default -> switch (this.rank) {
                case 0 -> "NONE";
                case 1 -> "AP";
                case 2 -> "2P";
                case 3 -> "3K";
                case 4 -> "STRAIGHT";
                case 5 -> "FLUSH";
                case 6 -> "FULLHOUSE";
                case 7 -> flagged ? "4Kf" : "4K";
                case 8 -> flagged ? "STRf" : "STR";
                case 9 -> flagged ? "5Kf" : "5K";
                case 10 -> flagged ? "ROYALf" : "ROYAL";
                default -> "UNKNOWN";
            };
        };
    }
}
