package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class MessageTypeParser {

    // The message type is the root's "dilys" attribute; 0 when unreadable
    public int parseType(String message) {
        try {
            Element root = XmlRoot.read(message.getBytes());
            return Integer.parseInt(root.getAttributeValue("dilys"));
        } catch (JDOMException | NumberFormatException | IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
