/*
 * Enum singleton that loads the messages_en_US resource bundle once, when the enum is initialized,
 * and hands it out.
 */
package com.example.game;

import java.util.ResourceBundle;

public enum MessageBundle {
    INSTANCE;

    private ResourceBundle bundle;
    private MessageBundle() {
        this.bundle = ResourceBundle.getBundle("messages_en_US");
    }
    public ResourceBundle getBundle() {
        return bundle;
    }
}
