package com.example.api;

public class TimeSlot {
    private int status;
    /**
     * Filled through JsonCodec.parseJualCoinResponse. Both balances are longs and status is an
     * int.
     */
    private long saldo;
    private long credit;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public long getSaldo() { return saldo; }
    public void setSaldo(long saldo) { this.saldo = saldo; }
    public long getCredit() { return credit; }
    public void setCredit(long credit) { this.credit = credit; }
}
