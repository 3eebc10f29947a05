/*
 * Parses two-character card codes into Card objects, and maps JB and JR, in any case, to the joker
 * classes. The constructor joins the symbol arrays into the lookup strings that parseCard
 * searches.
 */
package com.example.poker;

public class CardSymbols {

    private String[] ranks;
    private String[] suits;
    private String rankSymbols;
    private String suitSymbols;

    public CardSymbols() {
        ranks = new String[] { "A", "2", "3", "4", "5", "6", "7", "8", "9", "T", "J", "Q", "K" };
        suits = new String[] { "C", "D", "H", "S" };
        StringBuilder rankBuilder = new StringBuilder(ranks[0]);

        for (int rankIndex = 1; rankIndex < ranks.length; rankIndex++) {
            rankBuilder.append(ranks[rankIndex]);
        }

        rankSymbols = rankBuilder.toString();

        StringBuilder suitBuilder = new StringBuilder(suits[0]);

        for (int suitIndex = 1; suitIndex < suits.length; suitIndex++) {
            suitBuilder.append(suits[suitIndex]);
        }

        suitSymbols = suitBuilder.toString();
    }

    public Card parseCard(String cardCode) {
        Card card;

        if (cardCode.equalsIgnoreCase("JB")) {
            card = new BlackJoker();
        } else if (cardCode.equalsIgnoreCase("JR")) {
            card = new RedJoker();
        } else {
            // A code shorter than two characters throws StringIndexOutOfBoundsException here, and
            // characters after the second are ignored.
            String rankSymbol = cardCode.substring(0, 1);
            String suitSymbol = cardCode.substring(1, 2);
            // Rank and suit are 1-based positions: in TD, T is at index 9, plus 1 gives rank 10,
            // and D is at index 1, plus 1 gives suit 2. An unknown or lowercase symbol is not
            // found, so indexOf returns -1 and the value becomes 0.
            int rankValue = rankSymbols.indexOf(rankSymbol) + 1;
            int suitValue = suitSymbols.indexOf(suitSymbol) + 1;

            card = new Card(rankValue, suitValue, cardCode);
        }

        return card;
    }
}
