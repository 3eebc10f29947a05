/*
 * Holds a parsed login reply, filled in by LoginResponseParser: code, balance, token, user,
 * region, locale, a remember flag, a page size and a list of TableState entries. The string fields
 * start empty. The page size starts at 400 by 400 and keeps that value whenever the parser finds
 * no number for it.
 */
package com.example.api;

import java.util.List;

public class LoginResponse {

    private int code;
    private int typeCode = 10;
    private String token = "";
    private String userName = "";
    private String displayName = "";
    private String region = "";
    private String locale = "";
    /**
     * Raw List holding TableState objects; it stays null when the reply has no jvs child.
     */
    private List entries;

    private int pageWidth = 400;
    private int pageHeight = 400;
    /**
     * Balance kept as a long, read from the attribute that the parser's saldoKey names.
     */
    private long saldo;
    private boolean rememberMe;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSaldo(long saldo) {
        this.saldo = saldo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEntries(List entries) {
        this.entries = entries;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public long getSaldo() {
        return saldo;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setPageHeight(int pageHeight) {
        this.pageHeight = pageHeight;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getUserName() {
        return userName;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getRegion() {
        return region;
    }

    public List getEntries() {
        return entries;
    }

}
