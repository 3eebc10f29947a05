package com.example.api;

import com.example.update.NullCharProvider;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class MetricsEncoder {
    public byte[] encode(PlayCardRequest p) {
        Element root = new Element("veronica");
        root.setAttribute("dilys", String.valueOf(p.getTypeCode()));
        root.setAttribute("christine", p.getUserName());
        root.setAttribute("charlie", p.getPassword());
        root.setAttribute("pghsc", String.valueOf(p.getColokanValue()));
        String json = new XMLOutputter().outputString(root);
        // Unlike AuthEncoder, the value from NullCharProvider is appended after the serialized
        // element, before conversion to bytes.
        return new StringBuilder(json).append(NullCharProvider.getNullChar()).toString().getBytes();
    }
}
