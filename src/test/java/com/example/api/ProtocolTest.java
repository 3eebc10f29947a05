package com.example.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.jdom.Element;
import org.junit.Test;

/**
 * Encodes requests with MessageEncoder and parses answers with JsonCodec, so the tests pin the
 * attribute names used on the wire.
 */
public class ProtocolTest {

    private final JsonCodec codec = new JsonCodec();

    /**
     * A format string: %1$s and %2$s are the two attribute names that differ by message (mbv/lxc
     * at login, osrt/vzkj in settings), so both parsers read the same two groups.
     */
    private static final String GROUPS = "<jvs><grp fbw=\"0\" kng=\"Group A\" nbz=\"1\" hyt=\"10\" %1$s=\"50\" %2$s=\"0\"/>"
            + "<grp fbw=\"1\" kng=\"Group B\" nbz=\"11\" hyt=\"20\" %1$s=\"50\" %2$s=\"3\"/></jvs>";

    /**
     * Only the second group is checked in full. Joining its four values into one string puts all
     * of them in a single failure message.
     */
    private static void assertGroups(List<TableState> groups) {
        assertEquals(2, groups.size());
        TableState b = groups.get(1);
        assertEquals("Group B 11 20 3", b.getLabel() + " " + b.getBankroll() + " " + b.getChips() + " " + b.getTurn());
    }

    @Test
    public void loginRequestAndAnswerThroughTheRealClasses() throws Exception {
        SessionRequest request = new SessionRequest();
        request.setUserName("budi");
        request.setPassword("budi123");
        request.setPort(1);
        request.setTimeout(6);
        // Encoded, then read back as XML. The last value, 0, is never set here, so it comes from
        // the default.
        Element sent = XmlRoot.read(new MessageEncoder().encode(request));
        assertEquals("10 budi budi123 1 6 0", sent.getAttributeValue("dilys") + " " + sent.getAttributeValue("christine") + " "
                + sent.getAttributeValue("charlie") + " " + sent.getAttributeValue("vrsmyr") + " "
                + sent.getAttributeValue("vermin") + " " + sent.getAttributeValue("gxmk"));

        // no pageWidth/pageHeight/rememberMe: they are optional
        LoginResponse answer = codec.parseLoginResponse(("<veronica dilys=\"10\" fenny=\"201\" xvcrt=\"1000000\" rwshs=\"budi\" "
                + "hjry=\"t1\" mfwkr=\"ID\"><bdgrt>id_ID</bdgrt>" + String.format(GROUPS, "mbv", "lxc") + "</veronica>").getBytes());
        // The same string shows all five values; pageWidth, pageHeight and rememberMe are absent
        // and must not fail the parse.
        assertEquals("201 1000000 budi t1 ID", answer.getCode() + " " + answer.getSaldo() + " " + answer.getUserName()
                + " " + answer.getToken() + " " + answer.getRegion());
        assertGroups(answer.getEntries());

        // A refused login, code 202, with an empty element and no groups. The entries are null,
        // not an empty list.
        LoginResponse refused = codec.parseLoginResponse(("<veronica dilys=\"10\" fenny=\"202\" xvcrt=\"0\" kxstq=\"\" "
                + "cgkni=\"ya\"><bdgrt/></veronica>").getBytes());
        assertEquals(202, refused.getCode());
        assertNull(refused.getEntries());
    }

    @Test
    public void optionalAttributesMayBeMissing() {
        // type 13 as the stand-in server sends it: no maxWidth/maxHeight/hidden, tags, card or aliases
        ServerSettings settings = codec.parseServerSettings(("<veronica dilys=\"13\" fenny=\"201\" klrt=\"4\" osrt=\"50\" vzkj=\"1\" "
                + "abvn=\"900\" cret=\"100\" lrtq=\"100\" nxnv=\"\" nzxas=\"\" uhgrr=\"1\">"
                + "<hfrn bkbc=\"50\" eroc=\"0\" ajjtr=\"0\" ocbvs=\"0\"/>"
                + "<irtwn opwv=\"10000\" mthb=\"4000\" ylss=\"2000\" hldrn=\"1000\" tnnda=\"0\"/>"
                + "<cards krwtx=\"AS KS\" zlirw=\"0\" uryww=\"0\" aabbs=\"0\" kkfhr=\"0\" pqiwe=\"0\" irtwn=\"0\" kiurx=\"0\" osjkl=\"0\"/>"
                + "<mdbvcxz><wkti krwtx=\"Group A\"/><irnndpxs/></mdbvcxz>"
                + "<dloif dpian=\"1\" dbgrt=\"0\" fhgsa=\"0\" lkjks=\"0\" xsrws=\"0\" iuwxn=\"0\"/>"
                + String.format(GROUPS, "osrt", "vzkj") + "</veronica>").getBytes());
        // getTitle gives "AS KS", which contains a space, so the eight getters produce nine words.
        assertEquals("201 4 900 100 AS KS Group A 50 10000", settings.getLevel() + " " + settings.getRetryCount() + " "
                + settings.getStartTime() + " " + settings.getEndTime() + " " + settings.getTitle() + " " + settings.getLabel()
                + " " + settings.getRotation() + " " + settings.getHeight());
        // The same groups as at login, read through the other two attribute names.
        assertGroups(settings.getItems());

        // a deposit record without sender or date, and one with a date in another form
        for (String extra : new String[] {"", " rntoi=\"x\" apmsh=\"kemarin\""}) {
            // Both passes must give the same four values; the two extra attributes must not change
            // them or fail the parse.
            TimedRecord record = codec.parseTimedDepositAdded(("<veronica dilys=\"90\" fenny=\"201\" xrpk=\"Kasir\" jrnt=\"5000\" "
                    + "skrn=\"1000\" vncrs=\"6000\"" + extra + "/>").getBytes());
            assertEquals("Kasir 5000 1000 6000", record.getText() + " " + record.getAmount() + " " + record.getInitialBalance() + " " + record.getFinalBalance());
        }
    }
}
