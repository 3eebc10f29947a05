package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class ChannelInfoDecoder {
    /**
     * Returns null after printing the stack trace on any failure, including a missing or
     * non-numeric "fenny" or "kjrn".
     */
    public ChannelInfo decode(byte[] buffer) {
        try {
            Element jsonElement = XmlRoot.read(buffer);
            ChannelInfo info = new ChannelInfo();
            info.setStatus(Integer.parseInt(jsonElement.getAttributeValue("fenny")));
            info.setColokanValue(Integer.parseInt(jsonElement.getAttributeValue("kjrn")));
            return info;
        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
