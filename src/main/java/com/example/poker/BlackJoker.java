/*
 * Black joker card: rank 53, suit 5, code JB, matching HandEvaluator.isBlackJoker.
 */
package com.example.poker;

public class BlackJoker extends Card {

    public BlackJoker() {
        super(53, 5, "JB");
    }
}
