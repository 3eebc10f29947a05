/*
 * Single-method callback that is handed a ChannelInfo result to act on.
 */
package com.example.deposit;

import com.example.api.ChannelInfo;

public interface ChangeCallback {
    void handle(ChannelInfo channelInfo);
}
