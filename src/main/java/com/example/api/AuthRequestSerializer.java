package com.example.api;

import com.example.update.NullCharProvider;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class AuthRequestSerializer {

    /**
     * Writes type, user and secret, then appends the null char after the XML, as the chat codec
     * does.
     */
    public byte[] serialize(AuthRequest authRequest) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(authRequest.getTypeCode()));
        element.setAttribute("christine", authRequest.getUser());
        element.setAttribute("sdvq", authRequest.getSecret());

        XMLOutputter outputter = new XMLOutputter();

        return new StringBuilder(outputter.outputString(element)).append(NullCharProvider.getNullChar()).toString().getBytes();
    }

}
