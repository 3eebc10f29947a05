/*
 * Extends Scored, so implementers supply both getScore and an integer getRank.
 */
package com.example.poker;

public interface Ranked extends Scored {

    int getRank();
}
