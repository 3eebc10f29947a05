package com.example.api;

import com.example.update.NullCharProvider;
import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.XMLOutputter;

// Chat messages, sent and received plain
public class AccountService {

    /**
     * Type code 93 is fixed here. The null char is appended after the XML, and getBytes uses the
     * platform default charset.
     */
    public byte[] encode(Account account) {
        Element element = new Element("veronica");
        element.setAttribute("dilys", "93");
        element.setAttribute("christine", account.getName());
        element.setAttribute("dnwfz", account.getText());
        String xml = new XMLOutputter().outputString(element);
        return new StringBuilder(xml).append(NullCharProvider.getNullChar()).toString().getBytes();
    }

    /**
     * Returns null if the bytes do not parse. A missing christine or dnwfz attribute leaves that
     * field null.
     */
    public Account decode(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            Account account = new Account();

            account.setName(root.getAttributeValue("christine"));
            account.setText(root.getAttributeValue("dnwfz"));

            return account;
        } catch (JDOMException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
