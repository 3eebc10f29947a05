package com.example.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ChannelInfoDecoder {
    public ChannelInfo decode(byte[] buffer) {
        ByteArrayInputStream is = new ByteArrayInputStream(buffer);
        b.a.b.b_2 jp = new b.a.b.b_2();
        try {
            b.a.t jsonElement = jp.a(is).b();
            ChannelInfo info = new ChannelInfo();
            info.setChannelId(Integer.parseInt(jsonElement.c("fenny")));
            info.setChannelIndex(Integer.parseInt(jsonElement.c("kjrn")));
            return info;
        } catch (b.a.z e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
