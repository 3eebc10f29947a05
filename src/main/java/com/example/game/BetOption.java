/*
 * Fixed set of seven options, four BUKA variants followed by three BUANG variants.
 */
package com.example.game;

public enum BetOption {
    BUKA_1,
    BUKA_2,
    BUKA_3,
    BUKA_4,
    BUANG_1,
    BUANG_2,
    BUANG_3;
}
