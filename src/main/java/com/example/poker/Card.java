package com.example.poker;

/**
 * Ordered by rank only: cards of equal rank and different suits compare as equal.
 */
public class Card implements Comparable<Card> {

    private int rank;
    private int suit;
    private String code;

    public Card(int rank, int suit, String code) {
        this.rank = rank;
        this.suit = suit;
        this.code = code;
    }

    public int getRank() {
        return rank;
    }

    public int getSuit() {
        return suit;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int compareTo(Card card) {
        // Negative when this rank is lower: rank 3 against 11 gives -8.
        return rank - card.getRank();
    }
}
