/*
 * Ranked poker hands, each carrying a numeric code, a payout value and a display label. fromCode
 * turns a code back into its constant. The codes run 0 to 10 in declaration order, so a new
 * constant needs both a new entry and a new case.
 */
package com.example.poker;

public enum HandRank {
    NONE(0, 0, "NONE"),
    ACE_PAIR(1, 1, "ACE PAIR"),
    TWO_PAIR(2, 1, "2 PAIR (10 PAIR)"),
    THREE_OF_A_KIND(3, 2, "3 OF A KIND"),
    STRAIGHT(4, 3, "STRAIGHT"),
    FLUSH(5, 5, "FLUSH"),
    FULLHOUSE(6, 7, "FULL HOUSE"),
    FOUR_OF_A_KIND(7, 50, "4 OF A KIND"),
    STRAIGHT_FLUSH(8, 120, "STR FLUSH"),
    FIVE_OF_A_KIND(9, 200, "5 OF A KIND"),
    ROYAL_FLUSH(10, 500, "ROYAL FLUSH");

    private final int code;
    private final int payout;
    private final String displayName;

    HandRank(final int code, final int payout, final String displayName) {
        this.code = code;
        this.payout = payout;
        this.displayName = displayName;
    }

    /**
     * Maps 0 to 10 onto the constants; for example 8 gives STRAIGHT_FLUSH, whose payout is 120.
     * Any other code, such as 11 or -1, throws IllegalArgumentException.
     */
    public static HandRank fromCode(int code) {
        HandRank handRank;

        switch (code) {
            case 0:
                handRank = NONE;
                break;
            case 1:
                handRank = ACE_PAIR;
                break;
            case 2:
                handRank = TWO_PAIR;
                break;
            case 3:
                handRank = THREE_OF_A_KIND;
                break;
            case 4:
                handRank = STRAIGHT;
                break;
            case 5:
                handRank = FLUSH;
                break;
            case 6:
                handRank = FULLHOUSE;
                break;
            case 7:
                handRank = FOUR_OF_A_KIND;
                break;
            case 8:
                handRank = STRAIGHT_FLUSH;
                break;
            case 9:
                handRank = FIVE_OF_A_KIND;
                break;
            case 10:
                handRank = ROYAL_FLUSH;
                break;
            default:
                // The message includes the rejected code through the %d placeholder.
                String messageFormat = "Kode jadi %d tidak dikenal";
                throw new IllegalArgumentException(
                        String.format(messageFormat, code));
        }

        return handRank;
    }
}
