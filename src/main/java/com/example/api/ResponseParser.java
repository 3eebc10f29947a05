/*
 * Parses an XML reply into a TimeSlot holding a status plus two long values, saldo and credit, all
 * taken from root attributes.
 */
package com.example.api;

import java.io.ByteArrayInputStream;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class ResponseParser {

    public TimeSlot parse(byte[] response) {
        ByteArrayInputStream is = new ByteArrayInputStream(response);
        SAXBuilder parser = new SAXBuilder();
        // External entities and external DTD loading are off, so only the given bytes are read.
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = null;
        try {
            root = parser.build(is).getRootElement();

            TimeSlot timeSlot = new TimeSlot();

            // All three attributes are required. A missing or non-numeric one throws
            // NumberFormatException and parse returns null, as it does for any other exception,
            // since the last catch takes Exception.
            timeSlot.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
            timeSlot.setSaldo(Long.parseLong(root.getAttributeValue("xmnrf")));
            timeSlot.setCredit(Long.parseLong(root.getAttributeValue("lkdfv")));

            return timeSlot;

        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
