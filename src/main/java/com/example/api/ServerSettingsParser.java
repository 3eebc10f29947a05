/*
 * Parses a server settings reply into a ServerSettings. parse builds the JDOM tree and runs six
 * fill steps in a set order, the first on the root and each of the others on one named child. It
 * then fills the item list when a jvs child exists. Steps that catch their own
 * NumberFormatException let later steps run. An uncaught exception, such as a missing child or a
 * bad number in fillHosts or fillEntries, makes parse return null. A CardSymbols instance turns
 * the card text into a card for the Wager.
 */
package com.example.api;

import com.example.poker.CardSymbols;
import com.example.poker.Wager;
import java.io.ByteArrayInputStream;
import java.util.LinkedList;
import java.util.List;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class ServerSettingsParser {

    private CardSymbols cardSymbols = new CardSymbols();

    /**
     * Reads the required root attributes in order. The first NumberFormatException is printed and
     * returns at once, so the remaining required fields and both optional maxima keep their
     * defaults.
     */
    private void fillBasics(Element element, ServerSettings serverSettings) {
        try {
            serverSettings.setLevel(Integer.parseInt(element.getAttributeValue("fenny")));
            serverSettings.setRetryCount(Integer.parseInt(element.getAttributeValue("klrt")));
            serverSettings.setOffset(Integer.parseInt(element.getAttributeValue("osrt")));
            serverSettings.setPadding(Integer.parseInt(element.getAttributeValue("vzkj")));
            serverSettings.setStartTime(Long.parseLong(element.getAttributeValue("abvn")));
            serverSettings.setEndTime(Long.parseLong(element.getAttributeValue("cret")));
            serverSettings.setLastUpdate(Long.parseLong(element.getAttributeValue("lrtq")));
            serverSettings.setTooltip(element.getAttributeValue("nxnv"));
            serverSettings.setHint(element.getAttributeValue("nzxas"));
            serverSettings.setMode(Integer.parseInt(element.getAttributeValue("uhgrr")));

            try {
                // True only for the text true, ignoring case; a missing attribute gives false.
                serverSettings.setHidden(Boolean.parseBoolean(element.getAttributeValue("lhgxneqa")));
            } catch (Exception e) {
                serverSettings.setHidden(false);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

       /*
        * maxWidth and maxHeight are optional
        * */

        try {
            // Each maximum is optional and parsed on its own, so a bad width still lets the height
            // be read, and a failed one keeps 400.
            serverSettings.setMaxWidth(Integer.parseInt(element.getAttributeValue("oodmn")));
        } catch (NumberFormatException e) {
            //ignore
        }
        try {
            serverSettings.setMaxHeight(Integer.parseInt(element.getAttributeValue("vvbfk")));
        } catch (NumberFormatException e) {
            //ignore
        }

    }

    /**
     * Parses four numbers from the hfrn child. A bad one is printed and stops this step, the
     * values before it stay set, and parse goes on to the next step.
     */
    private void fillLimits(Element element, ServerSettings serverSettings) {
        try {
            serverSettings.setRotation(Integer.parseInt(element.getAttributeValue("bkbc")));
            serverSettings.setScale(Integer.parseInt(element.getAttributeValue("eroc")));
            serverSettings.setColumns(Integer.parseInt(element.getAttributeValue("ajjtr")));
            serverSettings.setRows(Integer.parseInt(element.getAttributeValue("ocbvs")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as fillLimits, for the five values of the irtwn child.
     */
    private void fillRates(Element element, ServerSettings serverSettings) {
        try {
            serverSettings.setHeight(Integer.parseInt(element.getAttributeValue("opwv")));
            serverSettings.setMargin(Integer.parseInt(element.getAttributeValue("mthb")));
            serverSettings.setSpacing(Integer.parseInt(element.getAttributeValue("ylss")));
            serverSettings.setRadius(Integer.parseInt(element.getAttributeValue("hldrn")));
            serverSettings.setOpacity(Integer.parseInt(element.getAttributeValue("tnnda")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no catch, so a missing or non-numeric attribute here throws NumberFormatException out to
     * parse, which returns null even though earlier steps succeeded.
     */
    private void fillHosts(Element element, ServerSettings serverSettings) {

        serverSettings.setTitle(element.getAttributeValue("krwtx"));
        serverSettings.setPriority(Integer.parseInt(element.getAttributeValue("zlirw")));
        serverSettings.setFlags(Integer.parseInt(element.getAttributeValue("uryww")));
        serverSettings.setState(Integer.parseInt(element.getAttributeValue("aabbs")));
        serverSettings.setSpeed(Integer.parseInt(element.getAttributeValue("kkfhr")));
        serverSettings.setDelay(Integer.parseInt(element.getAttributeValue("pqiwe")));
        serverSettings.setDuration(Integer.parseInt(element.getAttributeValue("irtwn")));
        serverSettings.setVolume(Integer.parseInt(element.getAttributeValue("kiurx")));
        serverSettings.setWeight(Integer.parseInt(element.getAttributeValue("osjkl")));

    }

    /**
     * The wkti and irnndpxs children must both exist. Otherwise getChild returns null, the call on
     * it throws NullPointerException, and parse returns null.
     */
    private void fillAccount(Element element, ServerSettings serverSettings) {
        serverSettings.setLabel(element.getChild("wkti").getAttributeValue("krwtx"));
        serverSettings.setUrl(element.getChild("irnndpxs").getText());
    }

    private void fillNetwork(Element element, ServerSettings serverSettings) {
        try {
            // Enabled only for exactly 1: a value of 1 gives true, while 0, 2 or -1 give false.
            serverSettings.setEnabled(Integer.parseInt(element.getAttributeValue("dpian")) == 1);
            serverSettings.setSortOrder(Integer.parseInt(element.getAttributeValue("dbgrt")));

            serverSettings.setTags(new String[]{
                    element.getAttributeValue("cmft"),
                    element.getAttributeValue("pgss"),
                    element.getAttributeValue("snds"),
                    element.getAttributeValue("gcfn"),
                    element.getAttributeValue("frtne"),
                    element.getAttributeValue("tmtik")
            });

            // The Wager is attached before its fields are parsed, so a later number failure leaves
            // a partly filled Wager in the settings.
            Wager wager = new Wager();

            serverSettings.setProfile(wager);

            String cardString = element.getAttributeValue("hhcmf");

            // Null or empty card text is skipped, and a card that parseCard rejects with an
            // exception is ignored, leaving the Wager without a card.
            if (cardString != null && !cardString.equals("")) {
                try {
                    wager.setCard(cardSymbols.parseCard(cardString));
                } catch (Exception e) {
                    //ignore
                }
            }

            wager.setBet(Integer.parseInt(element.getAttributeValue("fhgsa")));
            wager.setType(Integer.parseInt(element.getAttributeValue("lkjks")));
            wager.setWinBet(Integer.parseInt(element.getAttributeValue("xsrws")));
            wager.setResult(Integer.parseInt(element.getAttributeValue("iuwxn")));

            // Reached only when all four Wager numbers parse; a failure above leaves the aliases
            // null.
            serverSettings.setAliases(new String[]{
                    element.getAttributeValue("prvbc"),
                    element.getAttributeValue("pvczxn"),
                    element.getAttributeValue("krtypv"),
                    element.getAttributeValue("oxhskr"),
                    element.getAttributeValue("andfkx"),
                    element.getAttributeValue("nmffew")
            });

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Makes one TableState per child, in document order, in a new LinkedList. There is no catch
     * here, so one bad number makes parse return null.
     */
    private void fillEntries(Element element, ServerSettings serverSettings) {

        List<Element> children = element.getChildren();

        List all = new LinkedList();

        for (Element child : children) {
            TableState tableState = new TableState();
            tableState.setSeat(Integer.parseInt(child.getAttributeValue("fbw")));
            tableState.setLabel(child.getAttributeValue("kng"));
            tableState.setBankroll(Integer.parseInt(child.getAttributeValue("nbz")));
            tableState.setChips(Integer.parseInt(child.getAttributeValue("hyt")));
            tableState.setBet(Integer.parseInt(child.getAttributeValue("osrt")));
            tableState.setTurn(Integer.parseInt(child.getAttributeValue("vzkj")));
            all.add(tableState);
        }

        serverSettings.setItems(all);

    }

    /**
     * Returns null for malformed XML or for any exception that escapes a fill step. Failures
     * caught inside a step still give a non-null but partial result.
     */
    public ServerSettings parse(byte[] response) {
        ByteArrayInputStream is = new ByteArrayInputStream(response);
        SAXBuilder parser = new SAXBuilder();
        // External entities and external DTD loading are off, so the builder reads only the given
        // bytes.
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = null;
        try {
            root = parser.build(is).getRootElement();

            ServerSettings serverSettings = new ServerSettings();

            // The steps write disjoint fields, so order matters only because a step that throws
            // out of parse skips every step after it.
            fillBasics(root, serverSettings);
            fillLimits(root.getChild("hfrn"), serverSettings);
            fillRates(root.getChild("irtwn"), serverSettings);
            fillHosts(root.getChild("cards"), serverSettings);
            fillAccount(root.getChild("mdbvcxz"), serverSettings);
            fillNetwork(root.getChild("dloif"), serverSettings);

            Element entries = root.getChild("jvs");

            // Without a jvs child the item list stays null rather than empty.
            if (entries != null) {
                fillEntries(entries, serverSettings);
            }

            return serverSettings;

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
