package com.example.deposit;

import com.example.api.ActionRequest;
import com.example.api.AuthRequest2;
import com.example.api.ProfileUpdate;
import com.example.api.ReceiptRecord;

public class SessionData {
    private ActionRequest headers = new ActionRequest();
    private ReceiptRecord balanceData = new ReceiptRecord();
    private ProfileUpdate receiptData = new ProfileUpdate();
    private AuthRequest2 statementData = new AuthRequest2();

    public  ActionRequest getHeaders() {
        return headers;
    }

    public SessionData() {
    }

    public synchronized void update(String key, String value) {
        this.headers.setHeaderName(key);
        this.headers.setHeaderValue(value);
        this.balanceData.setPayee(key);
        this.balanceData.setMemo(value);
        this.receiptData.setDisplayName(key);
        this.receiptData.setAvatarUrl(value);
        this.statementData.setLabel(key);
        this.statementData.setDeviceName(value);
    }

    public  ReceiptRecord getBalanceData() {
        return balanceData;
    }

    public  ProfileUpdate getReceiptData() {
        return receiptData;
    }

    public  AuthRequest2 getStatementData() {
        return statementData;
    }
}
