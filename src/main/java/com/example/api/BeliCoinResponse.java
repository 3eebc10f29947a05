/*
 * Plain holder for a numeric code and two long amounts, credit and saldo.
 */
package com.example.api;

public class BeliCoinResponse {
    private int code;
    /**
     * Credit and saldo are long, so values beyond the int range still fit.
     */
    private long credit;
    private long saldo;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public long getCredit() { return credit; }
    public void setCredit(long credit) { this.credit = credit; }
    public long getSaldo() { return saldo; }
    public void setSaldo(long saldo) { this.saldo = saldo; }
}
