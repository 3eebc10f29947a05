/*
 * Holds four request objects, created once per instance, and writes the same user name and
 * password onto all of them in one update. The getters return these same objects rather than
 * copies, so anything a caller sets on one is seen by every other caller.
 */
package com.example.deposit;

import com.example.api.ActionRequest;
import com.example.api.AuthRequest2;
import com.example.api.ProfileUpdate;
import com.example.api.ReceiptRecord;

public class SessionData {
    private ActionRequest beliCoinRequest = new ActionRequest();
    private ReceiptRecord jualCoinRequest = new ReceiptRecord();
    private ProfileUpdate bukaRequest = new ProfileUpdate();
    private AuthRequest2 buangRequest = new AuthRequest2();

    public  ActionRequest getBeliCoinRequest() {
        return beliCoinRequest;
    }

    public SessionData() {
    }

    /**
     * Synchronized, so two concurrent updates cannot interleave and leave the four requests
     * holding a mix of two credential pairs.
     */
    public synchronized void update(String userName, String password) {
        this.beliCoinRequest.setUserName(userName);
        this.beliCoinRequest.setPassword(password);
        this.jualCoinRequest.setUserName(userName);
        this.jualCoinRequest.setPassword(password);
        this.bukaRequest.setUserName(userName);
        this.bukaRequest.setPassword(password);
        this.buangRequest.setUserName(userName);
        this.buangRequest.setPassword(password);
    }

    public  ReceiptRecord getJualCoinRequest() {
        return jualCoinRequest;
    }

    public  ProfileUpdate getBukaRequest() {
        return bukaRequest;
    }

    public  AuthRequest2 getBuangRequest() {
        return buangRequest;
    }
}
