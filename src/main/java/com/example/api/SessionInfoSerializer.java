package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class SessionInfoSerializer {

    /**
     * The current password goes in charlie and the new one in mrqe. No null char is appended.
     */
    public byte[] serialize(SessionInfo sessionInfo) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(sessionInfo.getTypeCode()));
        element.setAttribute("christine", sessionInfo.getUserName());
        element.setAttribute("charlie", sessionInfo.getPassword());
        element.setAttribute("mrqe", sessionInfo.getNewPassword());

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }

}
