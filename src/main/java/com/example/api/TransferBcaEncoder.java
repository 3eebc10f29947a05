package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class TransferBcaEncoder {

    /**
     * Type 81 request with user, password and amount. The long amount is written as digits, and no
     * null char is appended.
     */
    public byte[] encode(TransferBcaRequest transferBcaRequest) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(transferBcaRequest.getTypeCode()));
        element.setAttribute("christine", transferBcaRequest.getUserName());
        element.setAttribute("charlie", transferBcaRequest.getPassword());
        element.setAttribute("drkm", String.valueOf(transferBcaRequest.getAmount()));

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }

}
