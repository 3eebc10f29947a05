package com.example.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class ChannelInfoDecoder {
    public ChannelInfo decode(byte[] buffer) {
        ByteArrayInputStream is = new ByteArrayInputStream(buffer);
        SAXBuilder jp = new SAXBuilder();
        jp.setFeature("http://xml.org/sax/features/external-general-entities", false);
        jp.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        jp.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        try {
            Element jsonElement = jp.build(is).getRootElement();
            ChannelInfo info = new ChannelInfo();
            info.setChannelId(Integer.parseInt(jsonElement.getAttributeValue("fenny")));
            info.setChannelIndex(Integer.parseInt(jsonElement.getAttributeValue("kjrn")));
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
