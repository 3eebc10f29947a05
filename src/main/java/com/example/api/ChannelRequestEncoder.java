/*
 * Writes a LoginCheckRequest as a veronica element with its type code, user name and password as
 * attributes, the same layout ChannelJoinEncoder uses but without the machine number, and returns
 * the text as bytes.
 */
package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ChannelRequestEncoder {

    public byte[] encode(LoginCheckRequest loginCheckRequest) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(loginCheckRequest.getTypeCode()));
        element.setAttribute("christine", loginCheckRequest.getUserName());
        element.setAttribute("charlie", loginCheckRequest.getPassword());

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }


}
