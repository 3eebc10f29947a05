package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class TransferDepositEncoder {

    /**
     * The sender name goes in christine, where other requests put the user name. The receiver goes
     * in plyn. No null char follows.
     */
    public byte[] encode(TransferDepositRequest transferDepositRequest) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(transferDepositRequest.getTypeCode()));
        element.setAttribute("christine", transferDepositRequest.getSenderName());
        element.setAttribute("charlie", transferDepositRequest.getPassword());
        element.setAttribute("plyn", transferDepositRequest.getReceiverName());
        element.setAttribute("drkm", String.valueOf(transferDepositRequest.getAmount()));

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }

}
