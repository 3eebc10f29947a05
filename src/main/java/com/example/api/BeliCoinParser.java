package com.example.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class BeliCoinParser {

    public BeliCoinResponse parse(byte[] response) {
        ByteArrayInputStream is = new ByteArrayInputStream(response);
        SAXBuilder parser = new SAXBuilder();
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = null;
        try {
            root = parser.build(is).getRootElement();

            BeliCoinResponse beliCoinResponse = new BeliCoinResponse();

            beliCoinResponse.setCode(Integer.parseInt(root.getAttributeValue("fenny")));
            beliCoinResponse.setCredit(Long.parseLong(root.getAttributeValue("lkdfv")));
            beliCoinResponse.setSaldo(Long.parseLong(root.getAttributeValue("xmnrf")));

            return beliCoinResponse;
        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
