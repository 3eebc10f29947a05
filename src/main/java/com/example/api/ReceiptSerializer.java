package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ReceiptSerializer {

    /**
     * Writes type, user, password and amount. No null char is appended after the XML.
     */
    public byte[] serialize(ReceiptRecord receiptRecord) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(receiptRecord.getTypeCode()));
        element.setAttribute("christine", receiptRecord.getUserName());
        element.setAttribute("charlie", receiptRecord.getPassword());
        element.setAttribute("trvx", String.valueOf(receiptRecord.getAmount()));

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }

}
