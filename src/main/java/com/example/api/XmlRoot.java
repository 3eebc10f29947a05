package com.example.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

// The root element of one message, read as LoginResponseParser reads it (no external entities or DTDs)
class XmlRoot {

    static Element read(byte[] message) throws JDOMException, IOException {
        SAXBuilder parser = new SAXBuilder();
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return parser.build(new ByteArrayInputStream(message)).getRootElement();
    }
}
