package com.example.poker;

/**
 * Rank 54, suit 6 and code "JR" must all match what isRedJoker checks.
 */
public class RedJoker extends Card {

    public RedJoker() {
        super(54, 6, "JR");
    }
}
