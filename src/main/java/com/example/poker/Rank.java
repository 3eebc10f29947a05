/*
 * Playing-card ranks from ace as 1 to king as 13, each with a display label. Ranks can be looked
 * up by number and stepped forward or backward with wraparound.
 */
package com.example.poker;

public enum Rank {
    ACE(1, "A"),
    TWO(2, "2"),
    THREE(3, "3"),
    FOUR(4, "4"),
    FIVE(5, "5"),
    SIX(6, "6"),
    SEVEN(7, "7"),
    EIGHT(8, "8"),
    NINE(9, "9"),
    TEN(10, "10"),
    JACK(11, "J"),
    QUEEN(12, "Q"),
    KING(13, "K");

    private final int value;
    private final String label;

    Rank(final int value, final String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Scans the thirteen constants in order and returns null for any value outside 1 to 13.
     */
    public static Rank fromValue(int value) {
        for (Rank rank : values()) {
            if (rank.value == value) {
                return rank;
            }
        }

        return null;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Wraps at the end, so KING.next() is ACE; otherwise it moves up one ordinal, so TEN.next() is
     * JACK.
     */
    public Rank next() {
        return values()[ordinal() == values().length - 1 ? 0 : ordinal() + 1];
    }

    /**
     * Wraps at the start, so ACE.previous() is KING.
     */
    public Rank previous() {
        return values()[ordinal() == 0 ? values().length - 1 : ordinal() - 1];
    }
}
