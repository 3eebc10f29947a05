/*
 * Process-wide holder for one implementation of each callback contract, kept in static fields so
 * one part of the program can register a sender and another can look it up. Each setter replaces
 * whatever was registered before. Each getter returns null until its setter has run, so
 * registration must come before lookup.
 */
package com.example.deposit;

public class CallbackRegistry {


    /**
     * Static, so each callback slot is shared by the whole process and not by any CallbackRegistry
     * object.
     */
    private static LoginCallback loginCallback;
    private static ReceiptCallback receiptCallback;
    private static HistoryCallback historyCallback;
    private static StatementCallback statementCallback;
    private static EmptyCallback emptyCallback;
    private static ProfileCallback profileCallback;
    private static TransferCallback transferCallback;
    private static PaymentCallback paymentCallback;
    private static ConnectCallback connectCallback;
    private static PacketCallback packetCallback;

    /**
     * Instances carry no state; all access goes through the static methods.
     */
    public CallbackRegistry() {
    }

    /**
     * Returns null until setPacketCallback has run.
     */
    public static PacketCallback getPacketCallback() {
        return packetCallback;
    }

    /**
     * Overwrites any earlier login callback; passing null clears the slot.
     */
    public static void setLoginCallback(LoginCallback callback) {
        loginCallback = callback;
    }

    public static void setReceiptCallback(ReceiptCallback callback) {
        receiptCallback = callback;
    }

    public static void setTransferCallback(TransferCallback callback) {
        transferCallback = callback;
    }

    public static void setPaymentCallback(PaymentCallback callback) {
        paymentCallback = callback;
    }

    public static void setConnectCallback(ConnectCallback callback) {
        connectCallback = callback;
    }

    public static void setProfileCallback(ProfileCallback callback) {
        profileCallback = callback;
    }

    /**
     * Holds an implementation of a method-less interface; only this setter touches the slot.
     */
    public static void setEmptyCallback(EmptyCallback callback) {
        emptyCallback = callback;
    }

    public static void setPacketCallback(PacketCallback callback) {
        packetCallback = callback;
    }

    public static void setHistoryCallback(HistoryCallback callback) {
        historyCallback = callback;
    }

    public static void setStatementCallback(StatementCallback callback) {
        statementCallback = callback;
    }

    public static ProfileCallback getProfileCallback() {
        return profileCallback;
    }

    /**
     * Returns the instance most recently passed to setLoginCallback, or null if none was set.
     */
    public static LoginCallback getLoginCallback() {
        return loginCallback;
    }

    public static ReceiptCallback getReceiptCallback() {
        return receiptCallback;
    }

    public static HistoryCallback getHistoryCallback() {
        return historyCallback;
    }

    public static StatementCallback getStatementCallback() {
        return statementCallback;
    }

    public static PaymentCallback getPaymentCallback() {
        return paymentCallback;
    }

    public static TransferCallback getTransferCallback() {
        return transferCallback;
    }

    /**
     * Returns null until setConnectCallback has run, so callers that log out must register first.
     */
    public static ConnectCallback getConnectCallback() {
        return connectCallback;
    }
}
