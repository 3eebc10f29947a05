/*
 * Parses response XML bytes and sets a NamedCount's name from the root's mthw attribute. It
 * returns null if the XML cannot be read.
 */
package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class NamedCountParser {

    public NamedCount parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            NamedCount namedCount = new NamedCount();

            // The same attribute name that BuyResponseParser reads as its card string.
            namedCount.setName(root.getAttributeValue("mthw"));

            return namedCount;
        } catch (JDOMException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
