package com.example.poker;

/**
 * Has no fields or methods; it holds no cards.
 */
public class Deck {
}
