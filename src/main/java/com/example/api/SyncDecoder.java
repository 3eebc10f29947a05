package com.example.api;

import com.example.hand.HandState;
import com.example.hand2.Hand;
import com.example.hand2.HandHistory;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.JDOMException;

public class SyncDecoder {

    private DateFormat dateFormat;

    public SyncDecoder() {
        dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    }

    /**
     * Builds one HandState from an entry element; a missing "dg" becomes an empty owner name, but
     * a missing "eq" fails the whole decode.
     */
    private HandState parseEntry(Element jsonChild) {
        HandState handState = new HandState();
        Attribute labelElement = jsonChild.getAttribute("dg");
        if (labelElement == null) {
            handState.setOwnerName("");
        } else {
            handState.setOwnerName(labelElement.getValue());
        }
        // Six dash-separated fields; the last one may have no trailing dash
        String iesAsString = jsonChild.getAttributeValue("eq");
        String rankString = null;
        String quaternaryString = null;
        String tertiaryString = null;
        String secondaryString = null;
        String highCardString = null;
        String heldString = null;
        // The first five fields must each end in a dash; without one, substring(0, -1) throws and
        // decode returns null. Dashes are separators only, so no field can carry a negative
        // number.
        for (int i = 0; i < 6; i++) {
            int dashIndex = iesAsString.indexOf("-");
            if (i == 0) {
                rankString = iesAsString.substring(0, dashIndex);
            } else if (i == 1) {
                quaternaryString = iesAsString.substring(0, dashIndex);
            } else if (i == 2) {
                tertiaryString = iesAsString.substring(0, dashIndex);
            } else if (i == 3) {
                secondaryString = iesAsString.substring(0, dashIndex);
            } else if (i == 4) {
                highCardString = iesAsString.substring(0, dashIndex);
            } else if (i == 5) {
                if (dashIndex >= 0) { heldString = iesAsString.substring(0, dashIndex); } else { heldString = iesAsString.substring(0); }
            }
            if (dashIndex >= 0) {
                iesAsString = iesAsString.substring(dashIndex + 1);
            }
        }
        if (rankString != null) {
            handState.setMachineNumber(Integer.parseInt(rankString));
        }
        if (quaternaryString != null) {
            int val = Integer.parseInt(quaternaryString);
            // A raw 1 is replaced by a fixed amount per field: 1000, 2000, 4000 and 10000 below;
            // any other value is kept. Example: "7-1-0-3-1-1" gives machine 7, quaternary 1000,
            // tertiary 0, secondary 3, high card 10000, held true.
            if (val == 1) { handState.setQuaternaryValue(1000); } else { handState.setQuaternaryValue(val); }
        }
        if (tertiaryString != null) {
            int val = Integer.parseInt(tertiaryString);
            if (val == 1) { handState.setTertiaryValue(2000); } else { handState.setTertiaryValue(val); }
        }
        if (secondaryString != null) {
            int val = Integer.parseInt(secondaryString);
            if (val == 1) { handState.setSecondaryValue(4000); } else { handState.setSecondaryValue(val); }
        }
        if (highCardString != null) {
            int val = Integer.parseInt(highCardString);
            if (val == 1) { handState.setHighCardValue(10000); } else { handState.setHighCardValue(val); }
        }
        if (heldString != null) {
            handState.setHeld(Integer.parseInt(heldString) == 1);
        }
        return handState;
    }

    /**
     * Each child becomes one Hand, added in document order; child names are not checked.
     */
    private HandHistory parseGroup(Element jsonChild) {
        HandHistory handHistory = new HandHistory();
        List<Element> entries = (List<Element>) jsonChild.getChildren();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Element group = (Element) it.next();
            Hand hand = parseItem(group);
            handHistory.addHand(hand);
        }
        return handHistory;
    }

    /**
     * Field order in "kn" is hand id, rank, kind, suit, level, flag, cards, then date; the first
     * seven need a trailing dash.
     */
    private Hand parseItem(Element jsonChild) {
        Hand hand = new Hand();
        hand.setLabel(jsonChild.getAttributeValue("iz"));
        // Eight dash-separated fields; the last one may have no trailing dash
        String iesAsString = jsonChild.getAttributeValue("kn");
        String handString = null;
        String ddString = null;
        String cardsAsString = null;
        String cdString = null;
        String daString = null;
        String wString = null;
        String holdAsString = null;
        String dateString = null;
        for (int i = 0; i < 8; i++) {
            int dashIndex = iesAsString.indexOf("-");
            if (i == 0) {
                handString = iesAsString.substring(0, dashIndex);
            } else if (i == 1) {
                daString = iesAsString.substring(0, dashIndex);
            } else if (i == 2) {
                ddString = iesAsString.substring(0, dashIndex);
            } else if (i == 3) {
                cdString = iesAsString.substring(0, dashIndex);
            } else if (i == 4) {
                wString = iesAsString.substring(0, dashIndex);
            } else if (i == 5) {
                holdAsString = iesAsString.substring(0, dashIndex);
            } else if (i == 6) {
                cardsAsString = iesAsString.substring(0, dashIndex);
            } else if (i == 7) {
                if (dashIndex >= 0) { dateString = iesAsString.substring(0, dashIndex); } else { dateString = iesAsString.substring(0); }
            }
            if (dashIndex >= 0) {
                iesAsString = iesAsString.substring(dashIndex + 1);
            }
        }
        if (handString != null) {
            hand.setHandId(Integer.parseInt(handString));
        }
        if (daString != null) {
            hand.setRank(Integer.parseInt(daString));
        }
        if (ddString != null) {
            hand.setKind(Integer.parseInt(ddString));
        }
        if (cdString != null) {
            hand.setSuit(Integer.parseInt(cdString));
        }
        if (wString != null) {
            hand.setLevel(Integer.parseInt(wString));
        }
        if (holdAsString != null) {
            hand.setFlagged(Integer.parseInt(holdAsString) == 1);
        }
        if (cardsAsString != null) {
            // Seven two-character slots; the last one takes the rest of the string
            for (int i = 0; i < 7; i++) {
                String rankString;
                // Slots are numbered 1 to 7. The text needs at least 12 characters or substring
                // throws; "01020304050607" gives "01".."06" and "07", and longer text all goes to
                // slot 7.
                if (i == 6) {
                    rankString = cardsAsString.substring(i * 2);
                } else {
                    rankString = cardsAsString.substring(i * 2, (i + 1) * 2);
                }
                hand.setSlot(i + 1, rankString);
            }
        }
        if (dateString != null) {
            Calendar calendar = Calendar.getInstance();
            // The last field is epoch milliseconds, read into a Calendar in the default time zone.
            calendar.setTimeInMillis(Long.parseLong(dateString));
            hand.setDate(calendar);
        }
        return hand;
    }

    /**
     * Returns null, with a printed stack trace, if any part fails; one bad entry discards the
     * whole response. "fenny" and "af" are required numbers.
     */
    public SyncResponse decode(byte[] buffer) {
        try {
            Element root = XmlRoot.read(buffer);
            SyncResponse sync = new SyncResponse();
            sync.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
            sync.setGroupIndex(Integer.parseInt(root.getAttributeValue("af")));
            sync.setLabel(root.getAttributeValue("lr"));
            // Every child of the root is treated as an entry, whatever its name. Optional "fh" and
            // "gw" children become the entry's first and second history.
            List<Element> entriesArray = (List<Element>) root.getChildren();
            Iterator entriesStep = entriesArray.iterator();
            while (entriesStep.hasNext()) {
                Element entryElement = (Element) entriesStep.next();
                HandState entry = parseEntry(entryElement);
                sync.addEntry(entry);
                Element leftGroup = entryElement.getChild("fh");
                Element rightGroup = entryElement.getChild("gw");
                if (leftGroup != null) {
                    HandHistory leftHistory = parseGroup(leftGroup);
                    entry.setFirstGroup(leftHistory);
                }
                if (rightGroup != null) {
                    HandHistory rightHistory = parseGroup(rightGroup);
                    entry.setSecondGroup(rightHistory);
                }
            }
            return sync;
        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return null;
    }
}
