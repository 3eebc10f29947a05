package com.example.api;

import com.example.update.NullCharProvider;
import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.XMLOutputter;

// Type 2 envelope: user name and the Base64 cipher text of the inner message
public class ChallengeCodec {

    /**
     * Type 2 is hard-coded rather than read from the object. The null char follows the XML before
     * byte conversion.
     */
    public byte[] serialize(ChallengeInfo challengeInfo) {
        Element element = new Element("veronica");
        element.setAttribute("dilys", "2");
        element.setAttribute("christine", challengeInfo.getUserName());
        element.setAttribute("bvnks", challengeInfo.getPayload());
        String xml = new XMLOutputter().outputString(element);
        return new StringBuilder(xml).append(NullCharProvider.getNullChar()).toString().getBytes();
    }

    /**
     * Reads bytes in the platform default charset. Returns null on unparsable XML, and absent
     * attributes become null fields.
     */
    public ChallengeInfo parse(String message) {
        try {
            Element root = XmlRoot.read(message.getBytes());

            ChallengeInfo challengeInfo = new ChallengeInfo();

            challengeInfo.setUserName(root.getAttributeValue("christine"));
            challengeInfo.setPayload(root.getAttributeValue("bvnks"));

            return challengeInfo;
        } catch (JDOMException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
