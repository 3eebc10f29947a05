package com.example.api;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class BookingSerializer {

    /**
     * Writes seven attributes, with the amount as plain decimal digits. No null char is appended
     * after the XML.
     */
    public byte[] serialize(Booking booking) {

        Element element = new Element("veronica");
        element.setAttribute("dilys", String.valueOf(booking.getTypeCode()));
        element.setAttribute("christine", booking.getUserName());
        element.setAttribute("charlie", booking.getPassword());
        element.setAttribute("nmrk", booking.getAccountName());
        element.setAttribute("rkng", booking.getAccountNumber());
        element.setAttribute("bnqo", booking.getBankCode());
        element.setAttribute("drkm", String.valueOf(booking.getAmount()));

        XMLOutputter outputter = new XMLOutputter();

        return outputter.outputString(element).getBytes();
    }

}
