/*
 * Writes a SessionRequest as one veronica element whose six attributes hold the type code, user
 * name, password, port, timeout and retry limit, and returns its text as default-charset bytes.
 */
package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class SessionRequestEncoder {

    public byte[] encode(SessionRequest sessionRequest) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(sessionRequest.getTypeCode()));
        // JDOM does not accept a null attribute value, so the user name and password must be set
        // before encoding.
        element.setAttribute("christine", sessionRequest.getUserName());
        element.setAttribute("charlie", sessionRequest.getPassword());
        element.setAttribute("vrsmyr", String.valueOf(sessionRequest.getPort()));
        element.setAttribute("vermin", String.valueOf(sessionRequest.getTimeout()));
        element.setAttribute("gxmk", String.valueOf(sessionRequest.getRetryLimit()));

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }

}
