/*
 * Tallies the cards of each suit and returns the cards of the most common suit.
 */
package com.example.poker;

public class HandCounter {

    private int[] suitCounts;
    private int size;
    private Card[] cards = new Card[0];

    public HandCounter() {
        size = 0;
        suitCounts = new int[4];
    }

    // counts the cards of each of the four suits (jokers are left out)
    public HandCounter(Card[] cards) {
        this();
        this.cards = cards;

        for (Card card : cards) {
            // Suit s is tallied in slot s - 1; null slots are skipped as well.
            if (card != null && card.getSuit() >= 1 && card.getSuit() <= 4) {
                suitCounts[card.getSuit() - 1]++;
                size++;
            }
        }
    }

    /**
     * Ties go to the lowest suit because only a strictly larger count moves topSuit, so counts [2,
     * 3, 3, 0] pick suit 2. With no suited cards it returns an empty array.
     */
    public Card[] topGroupCards() {
        int topSuit = 0;

        for (int i = 1; i < suitCounts.length; i++) {
            if (suitCounts[i] > suitCounts[topSuit]) {
                topSuit = i;
            }
        }

        Card[] groupCards = new Card[suitCounts[topSuit]];
        int index = 0;

        for (Card card : cards) {
            if (card != null && card.getSuit() == topSuit + 1) {
                groupCards[index] = card;
                index++;
            }
        }

        return groupCards;
    }
}
