package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class MessageParser {

    /**
     * Returns null for unparsable XML.
     */
    public ParsedMessage parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            ParsedMessage parsedMessage = new ParsedMessage();

            // A missing fenny also throws NumberFormatException here, because parseInt rejects
            // null, so the result is null.
            parsedMessage.setCode(Integer.parseInt(root.getAttributeValue("fenny")));
            parsedMessage.setPublicKey(root.getAttributeValue("sdvq"));
            parsedMessage.setErrorText(root.getAttributeValue("dnwfz"));

            return parsedMessage;
        } catch (JDOMException | NumberFormatException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
