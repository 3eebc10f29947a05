package com.example.api;

import java.io.ByteArrayInputStream;

public class DeviceStatusDecoder {

    public DeviceState decode(byte[] buffer) {
        ByteArrayInputStream is = new ByteArrayInputStream(buffer);
        b.a.b.b_2 jp = new b.a.b.b_2();
        try {
            b.a.t jsonElement = jp.a(is).b();
            DeviceState status = new DeviceState();
            status.setClientId(Integer.parseInt(jsonElement.c("dilys")));
            status.setRevision(Integer.parseInt(jsonElement.c("fenny")));
            status.setPriority(Integer.parseInt(jsonElement.c("jhbq")));
            status.setTimestamp(Long.parseLong(jsonElement.c("lkro")));
            status.setLabel(jsonElement.c("mthw"));
            status.setWidth(Integer.parseInt(jsonElement.c("itrn")));
            status.setHeight(Integer.parseInt(jsonElement.c("oinm")));
            status.setDepth(Integer.parseInt(jsonElement.c("pqwn")));
            status.setBitrate(Integer.parseInt(jsonElement.c("bsiv")));
            status.setFrameRate(Integer.parseInt(jsonElement.c("sdmh")));
            return status;
        } catch (b.a.z e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
