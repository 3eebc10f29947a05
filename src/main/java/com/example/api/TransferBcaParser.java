/*
 * Parses response XML bytes into a TransferBcaResponse whose message comes from the root's dnwfz
 * attribute. It returns null when the XML cannot be read.
 */
package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class TransferBcaParser {

    public TransferBcaResponse parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            TransferBcaResponse transferBcaResponse = new TransferBcaResponse();

            // If the attribute is absent, the message becomes null instead of staying empty.
            transferBcaResponse.setMessage(root.getAttributeValue("dnwfz"));

            return transferBcaResponse;
        } catch (JDOMException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
