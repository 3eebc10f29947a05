/*
 * Parses an update reply into an UpdateInfo, reading every value from attributes of the root
 * element. Most numbers are required, and a missing or bad one prints the error and makes parse
 * return null. The multiplier is optional, the name falls back to an empty string, and the six
 * tags are copied as they are.
 */
package com.example.api;

import java.io.ByteArrayInputStream;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class UpdateInfoParser {

    /**
     * Attribute names for the six tags, read in this order into the tags array.
     */
    private static String tagKey1 = "mtha";
    private static String tagKey2 = "sust";
    private static String tagKey3 = "dibng";
    private static String tagKey4 = "tkmrz";
    private static String tagKey5 = "iownd";
    private static String tagKey6 = "cfwnk";

    public UpdateInfo parse(byte[] response) {
        ByteArrayInputStream is = new ByteArrayInputStream(response);
        SAXBuilder parser = new SAXBuilder();
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = null;
        try {
            root = parser.build(is).getRootElement();

            UpdateInfo updateInfo = new UpdateInfo();

            updateInfo.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
            updateInfo.setMachineNumber(Integer.parseInt(root.getAttributeValue("kjrn")));
            updateInfo.setBet(Integer.parseInt(root.getAttributeValue("pqns")));

            try {
                // Optional: a missing or non-numeric value is swallowed and the default multiplier
                // of 1 remains, so an absent attribute gives 1 while a value of 3 gives 3.
                updateInfo.setBetMultiplier(Integer.parseInt(root.getAttributeValue("ljxt")));
            } catch (NumberFormatException e) {
                //ignore
            }

            // From here on the numbers are required again, and a parseInt failure on any of them
            // ends parse with null even though earlier fields were set.
            updateInfo.setRetry(Integer.parseInt(root.getAttributeValue("wtnz")));
            updateInfo.setRoyalFlushBonus(Integer.parseInt(root.getAttributeValue("anhr")));
            updateInfo.setFiveOfAKindBonus(Integer.parseInt(root.getAttributeValue("bfre")));
            updateInfo.setStraightFlushBonus(Integer.parseInt(root.getAttributeValue("shyhl")));
            updateInfo.setFourOfAKindBonus(Integer.parseInt(root.getAttributeValue("itln")));

            String s = root.getAttributeValue("rnich");

            if (s == null) {
                s = "";
            }

            updateInfo.setName(s);

            // Missing tag attributes become null entries, and the array always has six slots.
            updateInfo.setTags(new String[]{
                    root.getAttributeValue(tagKey1),
                    root.getAttributeValue(tagKey2),
                    root.getAttributeValue(tagKey3),
                    root.getAttributeValue(tagKey4),
                    root.getAttributeValue(tagKey5),
                    root.getAttributeValue(tagKey6)});

            return updateInfo;

        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
