/*
 * Callback handed a login response along with the user name and password.
 */
package com.example.deposit;

import com.example.api.LoginResponse;

public interface ResultCallback {
    void handle(LoginResponse response, String userName, String password);
}
