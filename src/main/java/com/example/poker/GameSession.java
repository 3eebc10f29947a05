/*
 * Process-wide holder of balance, credit, wager and server host. The single instance is created
 * when the class loads and the private constructor blocks others, so every getInstance caller
 * reads and writes the same fields.
 */
package com.example.poker;

public class GameSession {

    private static final GameSession instance = new GameSession();

    private int balance;

    private int credit;

    private int wager;

    private String serverHost;

    private GameSession() {}

    public static GameSession getInstance() {
        return instance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public String getServerHost() {
        return serverHost;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getBalance() {
        return balance;
    }

    public void setWager(int wager) {
        this.wager = wager;
    }

    public int getCredit() {
        return credit;
    }

    public int getWager() {
        return wager;
    }
}
