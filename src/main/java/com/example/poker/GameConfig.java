/*
 * Mutable settings holder for one game, with setters and a few getters. The defaults are bet 50,
 * multiplier 1, colokanRank Rank.ACE and maxPayout 6000.
 */
package com.example.poker;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class GameConfig {

    private String name;

    private int bet = 50;

    private int multiplier = 1;

    private String password;

    private Rank colokanRank = Rank.ACE;
    private String region;
    private int maxPayout = 6000;
    private String label;

    /**
     * Six slots, all null until filled.
     */
    private String[] cards = new String[6];
    private List results;

    /**
     * Starts as an empty LinkedList, while results stays null until setResults is called.
     */
    private Collection history = new LinkedList();

    public String getName() {
        return name;
    }

    public void setBet(int bet) {
        this.bet = bet;
    }

    public void setColokanRank(Rank colokanRank) {
        this.colokanRank = colokanRank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResults(List results) {
        this.results = results;
    }

    public int getBet() {
        return bet;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
