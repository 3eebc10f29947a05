/*
 * Keeps hands in insertion order and prints their labels separated by single spaces. getHands
 * returns the live list, so hands added through it also appear in toString.
 */
package com.example.hand2;

import com.example.poker.Deck;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class HandHistory {

    private LinkedList hands = new LinkedList();
    private Deck deck = new Deck();

    public HandHistory() {
    }

    public Collection getHands() {
        return hands;
    }

    public void addHand(Hand hand) {
        hands.addLast(hand);
    }

    @Override
    public String toString() {
        Iterator iterator = this.hands.iterator();
        StringBuilder builder = new StringBuilder();

        // The separator goes only between hands: labels AP, 2P and 3K give "AP 2P 3K" with no
        // trailing space, and an empty history gives an empty string.
        while (iterator.hasNext()) {
            Hand hand = (Hand) iterator.next();
            builder.append(hand.toString());
            if (iterator.hasNext()) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }


}
