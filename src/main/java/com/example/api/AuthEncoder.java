package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class AuthEncoder {
    /**
     * Three attributes on one element, with no trailing character appended, unlike MetricsEncoder.
     */
    public byte[] encode(AuthRequest2 request) {
        Element root = new Element("veronica");
        root.setAttribute("dilys", String.valueOf(request.getTypeCode()));
        root.setAttribute("christine", request.getUserName());
        root.setAttribute("charlie", request.getPassword());
        return new XMLOutputter().outputString(root).getBytes();
    }
}
