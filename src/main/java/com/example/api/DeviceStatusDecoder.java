package com.example.api;

import org.jdom.Element;
import org.jdom.JDOMException;

public class DeviceStatusDecoder {

    /**
     * All attributes except "mthw" are required and numeric; one missing or malformed value makes
     * the whole result null rather than a partial state.
     */
    public DeviceState decode(byte[] buffer) {
        try {
            Element jsonElement = XmlRoot.read(buffer);
            DeviceState status = new DeviceState();
            status.setTypeCode(Integer.parseInt(jsonElement.getAttributeValue("dilys")));
            status.setStatus(Integer.parseInt(jsonElement.getAttributeValue("fenny")));
            status.setBet(Integer.parseInt(jsonElement.getAttributeValue("jhbq")));
            status.setCredit(Long.parseLong(jsonElement.getAttributeValue("lkro")));
            // Cards are copied as text without parsing, so a missing attribute yields null here
            // instead of an exception.
            status.setCards(jsonElement.getAttributeValue("mthw"));
            status.setRoyalFlushBonus(Integer.parseInt(jsonElement.getAttributeValue("itrn")));
            status.setFiveOfAKindBonus(Integer.parseInt(jsonElement.getAttributeValue("oinm")));
            status.setStraightFlushBonus(Integer.parseInt(jsonElement.getAttributeValue("pqwn")));
            status.setFourOfAKindBonus(Integer.parseInt(jsonElement.getAttributeValue("bsiv")));
            status.setColokanBonus(Integer.parseInt(jsonElement.getAttributeValue("sdmh")));
            return status;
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
