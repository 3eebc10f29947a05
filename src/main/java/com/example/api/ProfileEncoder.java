package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ProfileEncoder {
    public byte[] encode(ProfileUpdate data) {
        Element root = new Element("veronica");
        root.setAttribute("dilys", String.valueOf(data.getUserId()));
        root.setAttribute("christine", data.getDisplayName());
        root.setAttribute("charlie", data.getAvatarUrl());
        root.setAttribute("krbz", String.valueOf(data.getRevision()));
        return new XMLOutputter().outputString(root).getBytes();
    }
}
