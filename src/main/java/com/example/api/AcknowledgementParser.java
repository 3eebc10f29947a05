/*
 * Parses a response's XML bytes with XmlRoot and returns an Acknowledgement whose reason is copied
 * from the root element's dnwfz attribute.
 */
package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class AcknowledgementParser {

    public Acknowledgement parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            Acknowledgement acknowledgement = new Acknowledgement();

            // JDOM returns null for an absent attribute, so the reason can become null here
            // instead of keeping its empty default.
            acknowledgement.setReason(root.getAttributeValue("dnwfz"));

            return acknowledgement;
        } catch (JDOMException | IOException e) {
            e.printStackTrace();
        }
        // Reached only after a parse or read failure, so callers must expect null.
        return null;
    }
}
