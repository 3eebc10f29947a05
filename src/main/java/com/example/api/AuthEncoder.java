package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class AuthEncoder {
    public byte[] encode(AuthRequest2 a) {
        Element root = new Element("veronica");
        root.setAttribute("dilys", String.valueOf(a.handle()));
        root.setAttribute("christine", a.getStart());
        root.setAttribute("charlie", a.getEnd());
        return new XMLOutputter().outputString(root).getBytes();
    }
}
