package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ChannelJoinEncoder {

    public byte[] encode(ChannelJoinRequest channelJoinRequest) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(channelJoinRequest.getVersion()));
        element.setAttribute("christine", channelJoinRequest.getUserId());
        element.setAttribute("charlie", channelJoinRequest.getDeviceId());
        element.setAttribute("ikjw", String.valueOf(channelJoinRequest.getSequence()));

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }


}
