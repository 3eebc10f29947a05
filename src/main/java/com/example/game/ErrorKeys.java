/*
 * Each static method returns a constant dotted key naming a connection or login failure, so every
 * caller uses the same string. The keys are hierarchical: every login key starts with "login", and
 * the prepare-data keys extend "login.prepare" further. Instances hold no state.
 */
package com.example.game;

public class ErrorKeys {
    public ErrorKeys() {
    }

    public static String connectionFailed() {
        return "connection.failed";
    }

    public static String connectionAborted() {
        return "connection.aborted";
    }

    public static String loginError() {
        return "login.error";
    }

    public static String loginFailed() {
        return "login.failed";
    }

    public static String loginFailedConnectionError() {
        return "login.failed.connection.error";
    }

    public static String loginConnectionError() {
        return "login.connection.error";
    }

    public static String loginPrepareError() {
        return "login.prepare.error";
    }

    public static String loginPrepareDataError() {
        return "login.prepare.data.error";
    }

    public static String loginPrepareDataResponseError() {
        return "login.prepare.data.response.error";
    }

    public static String loginDataRequestError() {
        return "login.data.request.error";
    }
}
