package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ActionEncoder {

    public byte[] encode(ActionRequest actionRequest) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(actionRequest.getVersion()));
        element.setAttribute("christine", actionRequest.getHeaderName());
        element.setAttribute("charlie", actionRequest.getHeaderValue());
        element.setAttribute("brkn", String.valueOf(actionRequest.getValue()));

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }

}
