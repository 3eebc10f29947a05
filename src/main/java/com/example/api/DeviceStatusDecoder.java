package com.example.api;

import org.jdom.Element;
import org.jdom.JDOMException;

public class DeviceStatusDecoder {

    public DeviceState decode(byte[] buffer) {
        try {
            Element jsonElement = XmlRoot.read(buffer);
            DeviceState status = new DeviceState();
            status.setClientId(Integer.parseInt(jsonElement.getAttributeValue("dilys")));
            status.setRevision(Integer.parseInt(jsonElement.getAttributeValue("fenny")));
            status.setPriority(Integer.parseInt(jsonElement.getAttributeValue("jhbq")));
            status.setTimestamp(Long.parseLong(jsonElement.getAttributeValue("lkro")));
            status.setLabel(jsonElement.getAttributeValue("mthw"));
            status.setWidth(Integer.parseInt(jsonElement.getAttributeValue("itrn")));
            status.setHeight(Integer.parseInt(jsonElement.getAttributeValue("oinm")));
            status.setDepth(Integer.parseInt(jsonElement.getAttributeValue("pqwn")));
            status.setBitrate(Integer.parseInt(jsonElement.getAttributeValue("bsiv")));
            status.setFrameRate(Integer.parseInt(jsonElement.getAttributeValue("sdmh")));
            return status;
        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
