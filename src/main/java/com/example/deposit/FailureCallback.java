/*
 * Callback handed server settings together with the user name and password.
 */
package com.example.deposit;

import com.example.api.ServerSettings;

public interface FailureCallback {
    void handle(ServerSettings serverSettings, String userName, String password);
}
