package com.example.deposit;

import java.io.IOException;

public interface ConnectCallback {
    void handle() throws ProtocolException, IOException;
}
