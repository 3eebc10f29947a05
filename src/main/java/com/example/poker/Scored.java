/*
 * Contract for types that report an integer score through getScore.
 */
package com.example.poker;

@SuppressWarnings( {"WeakerAccess", "unused"})
public interface Scored {

    int getScore();
}
