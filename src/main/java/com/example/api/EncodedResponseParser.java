/*
 * Parses response XML bytes and copies the root's bvnks attribute into an EncodedResponse. It
 * returns null when the bytes cannot be read as XML.
 */
package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class EncodedResponseParser {

    public EncodedResponse parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            EncodedResponse encodedResponse = new EncodedResponse();

            // An absent attribute yields null from JDOM and replaces the empty default.
            encodedResponse.setData(root.getAttributeValue("bvnks"));

            return encodedResponse;
        } catch (JDOMException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
