/*
 * Carries the user name, password, port, timeout and retry limit for a session request, all of
 * which SessionRequestEncoder reads; typeCode stays 10 because it has no setter.
 */
package com.example.api;

public class SessionRequest {

    private int typeCode = 10;
    /**
     * port, retryLimit and timeout default to 0 and are written as 0 when never set.
     */
    private int port;
    private int retryLimit;
    private int timeout;
    private String userName;
    private String password;

    public int getTypeCode() {
        return typeCode;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public int getPort() {
        return port;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

}
