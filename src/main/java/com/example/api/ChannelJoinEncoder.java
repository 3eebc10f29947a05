/*
 * Writes a ChannelJoinRequest as one veronica element with the type code, user name, password and
 * machine number as attributes, and returns the element's text as bytes in the platform default
 * charset.
 */
package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ChannelJoinEncoder {

    public byte[] encode(ChannelJoinRequest channelJoinRequest) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(channelJoinRequest.getTypeCode()));
        element.setAttribute("christine", channelJoinRequest.getUserName());
        element.setAttribute("charlie", channelJoinRequest.getPassword());
        element.setAttribute("ikjw", String.valueOf(channelJoinRequest.getMachineNumber()));

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }


}
