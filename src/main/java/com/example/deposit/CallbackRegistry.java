package com.example.deposit;

public class CallbackRegistry {


    private static LoginCallback receiptCallback;
    private static ReceiptCallback transferCallback;
    private static HistoryCallback balanceCallback;
    private static StatementCallback statementCallback;
    private static EmptyCallback profileCallback;
    private static ProfileCallback loginCallback;
    private static TransferCallback failureCallback;
    private static PaymentCallback paymentCallback;
    private static ConnectCallback connectCallback;
    private static PacketCallback commandCallback;

    public CallbackRegistry() {
    }

    public static PacketCallback getCommandCallback() {
        return commandCallback;
    }

    public static void setLoginCallback(LoginCallback callback) {
        receiptCallback = callback;
    }

    public static void setReceiptCallback(ReceiptCallback callback) {
        transferCallback = callback;
    }

    public static void setFailureCallback(TransferCallback callback) {
        failureCallback = callback;
    }

    public static void setPaymentCallback(PaymentCallback callback) {
        paymentCallback = callback;
    }

    public static void setConnectCallback(ConnectCallback callback) {
        connectCallback = callback;
    }

    public static void setProfileCallback(ProfileCallback callback) {
        loginCallback = callback;
    }

    public static void setProfileCallbackEmpty(EmptyCallback callback) {
        profileCallback = callback;
    }

    public static void setCommandCallback(PacketCallback callback) {
        commandCallback = callback;
    }

    public static void setBalanceCallback(HistoryCallback callback) {
        balanceCallback = callback;
    }

    public static void setStatementCallback(StatementCallback callback) {
        statementCallback = callback;
    }

    public static ProfileCallback getProfileCallback() {
        return loginCallback;
    }

    public static LoginCallback getLoginCallback() {
        return receiptCallback;
    }

    public static ReceiptCallback getReceiptCallback() {
        return transferCallback;
    }

    public static HistoryCallback getBalanceCallback() {
        return balanceCallback;
    }

    public static StatementCallback getStatementCallback() {
        return statementCallback;
    }

    public static PaymentCallback getPaymentCallback() {
        return paymentCallback;
    }

    public static TransferCallback getFailureCallback() {
        return failureCallback;
    }

    public static ConnectCallback getConnectCallback() {
        return connectCallback;
    }
}
