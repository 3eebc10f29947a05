/*
 * Reads a response's XML root and builds a BeliCoinResponse from three numeric attributes: fenny
 * gives the code, lkdfv the credit and xmnrf the saldo.
 */
package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class BeliCoinParser {

    public BeliCoinResponse parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            BeliCoinResponse beliCoinResponse = new BeliCoinResponse();

            // A missing attribute reaches parseInt as null and throws NumberFormatException, so
            // the method returns null rather than a partly filled object.
            beliCoinResponse.setCode(Integer.parseInt(root.getAttributeValue("fenny")));
            beliCoinResponse.setCredit(Long.parseLong(root.getAttributeValue("lkdfv")));
            beliCoinResponse.setSaldo(Long.parseLong(root.getAttributeValue("xmnrf")));

            return beliCoinResponse;
        } catch (JDOMException | NumberFormatException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
