/*
 * Static registry for the login result handler, the failure listener and the change listener, plus
 * two shared lists. Setters overwrite the previous value, and getters return null until the
 * matching setter has run.
 */
package com.example.deposit;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    private static ResultCallback handler;
    private static FailureCallback errorListener;
    private static ChangeCallback messageListener;

    /**
     * getPending returns this list itself, not a copy, so changes made by one caller are seen by
     * every other caller.
     */
    private static List pending = new ArrayList();
    private static List completed = new ArrayList();

    public ListenerRegistry() {
    }

    public static ResultCallback getHandler() {
        return handler;
    }

    public static void setErrorListener(FailureCallback listener) {
        errorListener = listener;
    }

    public static void setHandler(ResultCallback callback) {
        handler = callback;
    }

    public static void setMessageListener(ChangeCallback listener) {
        messageListener = listener;
    }

    public static FailureCallback getErrorListener() {
        return errorListener;
    }

    public static List getPending() {
        return pending;
    }
}
