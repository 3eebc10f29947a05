package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class ReplyParser {

    /**
     * Bad XML or a missing or non-numeric fenny gives null rather than an exception.
     */
    public Reply parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            Reply reply = new Reply();

            reply.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
            reply.setNewPassword(root.getAttributeValue("hjry"));

            return reply;
        } catch (JDOMException | NumberFormatException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
