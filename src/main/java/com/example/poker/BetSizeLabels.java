/*
 * Maps a bet-size code to its label: 1 gives BIG, 2 gives SMALL, and any other value gives an
 * empty string.
 */
package com.example.poker;

public class BetSizeLabels {

    public static String getBetSizeLabel(int betSize) {
        String betSizeLabel = "";

        switch (betSize) {
            case 1:
                betSizeLabel = "BIG";
                break;
            case 2:
                betSizeLabel = "SMALL";
                break;
        }

        return betSizeLabel;
    }
}
