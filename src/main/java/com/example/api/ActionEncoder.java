package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ActionEncoder {

    /**
     * Writes type, user name, password and amount as attributes. No null char follows the XML,
     * unlike AccountService.
     */
    public byte[] encode(ActionRequest actionRequest) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(actionRequest.getTypeCode()));
        element.setAttribute("christine", actionRequest.getUserName());
        element.setAttribute("charlie", actionRequest.getPassword());
        element.setAttribute("brkn", String.valueOf(actionRequest.getAmount()));

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }

}
