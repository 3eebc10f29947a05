/*
 * Parses a buy response's XML root into a BuyResponse, one attribute per field. Sixteen of the
 * values are numeric and one, the card string, is text. If any numeric attribute is absent or
 * malformed, or the XML cannot be read, the result is null instead of a partial object.
 */
package com.example.api;

import java.io.IOException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class BuyResponseParser {

    public BuyResponse parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            BuyResponse buyResponse = new BuyResponse();

            // Each numeric attribute must be present and a base-10 integer. A missing one passes
            // null to parseInt, which throws NumberFormatException and aborts the whole parse.
            buyResponse.setCode(Integer.parseInt(root.getAttributeValue("fenny")));
            buyResponse.setAction(Integer.parseInt(root.getAttributeValue("ptgr")));
            // Credit is parsed as a long, so a value such as 3000000000 fits; the other numeric
            // fields would fail on it as int.
            buyResponse.setCredit(Long.parseLong(root.getAttributeValue("lkro")));
            buyResponse.setCardValue(Integer.parseInt(root.getAttributeValue("jhbq")));
            buyResponse.setRoyalFlushBonus(Integer.parseInt(root.getAttributeValue("itrn")));
            buyResponse.setFiveOfAKindBonus(Integer.parseInt(root.getAttributeValue("oinm")));
            buyResponse.setStraightFlushBonus(Integer.parseInt(root.getAttributeValue("pqwn")));
            buyResponse.setFourOfAKindBonus(Integer.parseInt(root.getAttributeValue("bsiv")));
            buyResponse.setColokanBonus(Integer.parseInt(root.getAttributeValue("sdmh")));
            // This is the only text field and is not validated. When the attribute is absent it
            // becomes null.
            buyResponse.setCards(root.getAttributeValue("mthw"));
            buyResponse.setResultCode(Integer.parseInt(root.getAttributeValue("zlirw")));
            buyResponse.setJadiValue(Integer.parseInt(root.getAttributeValue("uryww")));
            buyResponse.setSpecialCode(Integer.parseInt(root.getAttributeValue("aabbs")));
            buyResponse.setBonusValue(Integer.parseInt(root.getAttributeValue("kkfhr")));
            buyResponse.setBonus(Integer.parseInt(root.getAttributeValue("pqiwe")));
            buyResponse.setBonusCode(Integer.parseInt(root.getAttributeValue("irtwn")));
            buyResponse.setShadowBonus(Integer.parseInt(root.getAttributeValue("kiurx")));

            return buyResponse;
        } catch (JDOMException | NumberFormatException | IOException e) {
            e.printStackTrace();
        }
        // Reached only when the try block threw, so callers must check for null.
        return null;
    }
}
