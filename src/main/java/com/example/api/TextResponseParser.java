/*
 * Parses response XML bytes and copies the root's dnwfz attribute into a TextResponse. It returns
 * null on an XML or read failure.
 */
package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class TextResponseParser {

    public TextResponse parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            TextResponse textResponse = new TextResponse();

            // An absent attribute gives null, which replaces the empty default text.
            textResponse.setText(root.getAttributeValue("dnwfz"));

            return textResponse;
        } catch (JDOMException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
