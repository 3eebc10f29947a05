package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ProfileEncoder {
    /**
     * Same three leading attributes as AuthEncoder, plus the bet under "krbz".
     */
    public byte[] encode(ProfileUpdate data) {
        Element root = new Element("veronica");
        root.setAttribute("dilys", String.valueOf(data.getTypeCode()));
        root.setAttribute("christine", data.getUserName());
        root.setAttribute("charlie", data.getPassword());
        root.setAttribute("krbz", String.valueOf(data.getBet()));
        return new XMLOutputter().outputString(root).getBytes();
    }
}
