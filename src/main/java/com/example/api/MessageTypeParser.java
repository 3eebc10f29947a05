package com.example.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class MessageTypeParser {

    // The message type is the root's "dilys" attribute; 0 when unreadable
    public int parseType(String message) {
        ByteArrayInputStream is = new ByteArrayInputStream(message.getBytes());
        SAXBuilder parser = new SAXBuilder();
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        try {
            Element root = parser.build(is).getRootElement();
            return Integer.parseInt(root.getAttributeValue("dilys"));
        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
