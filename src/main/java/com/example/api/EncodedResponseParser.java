package com.example.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class EncodedResponseParser {

    public EncodedResponse parse(byte[] response) {
        ByteArrayInputStream is = new ByteArrayInputStream(response);
        SAXBuilder parser = new SAXBuilder();
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = null;
        try {
            root = parser.build(is).getRootElement();

            EncodedResponse encodedResponse = new EncodedResponse();

            encodedResponse.setData(root.getAttributeValue("bvnks"));

            return encodedResponse;
        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
