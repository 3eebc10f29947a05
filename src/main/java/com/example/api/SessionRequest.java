package com.example.api;

public class SessionRequest {

    private int version = 10;
    private int port;
    private int retryLimit;
    private int timeout;
    private String token;
    private String nickname;

    public int getVersion() {
        return version;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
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
