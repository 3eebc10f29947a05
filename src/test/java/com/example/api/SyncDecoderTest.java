package com.example.api;

import static org.junit.Assert.assertEquals;

import com.example.hand.HandState;

import java.util.Iterator;

import org.junit.Test;

public class SyncDecoderTest {

    @Test
    public void rowsOfAGroup() {
        // Two rows: machine 11 has an owner and two hands, machine 12 has only its dash-separated
        // numbers.
        SyncResponse group = new SyncDecoder().decode(("<veronica dilys=\"58\" fenny=\"201\" af=\"1\" lr=\"Group B\">"
                + "<mcn dg=\"sari\" eq=\"11-1-1-1-1-1\"><fh><hnd iz=\"sari\" kn=\"5-3-0-0-200-0-JR5DJSASQS8H5C-1700000000000\"/>"
                + "<hnd iz=\"budi\" kn=\"4-7-55-0-50-1-ASADAHACKS2D3D-1700000000000-\"/></fh><gw/></mcn>"
                + "<mcn eq=\"12-900-3000-0-20000-0-\"/></veronica>").getBytes());
        assertEquals(1, group.getGroupIndex());
        Iterator rows = group.getEntries().iterator();
        HandState first = (HandState) rows.next(), second = (HandState) rows.next();
        assertEquals(11, first.getMachineNumber());
        assertEquals("sari", first.getOwnerName());
        // For eq "11-1-1-1-1-1" the four values are 10000 4000 2000 1000, not the 1s in the
        // message.
        assertEquals("10000 4000 2000 1000", first.getHighCardValue() + " " + first.getSecondaryValue() + " "
                + first.getTertiaryValue() + " " + first.getQuaternaryValue());
        assertEquals("3K jp4Kf", first.getFirst().toString());
        assertEquals(12, second.getMachineNumber());
        // Without a dg attribute the owner is "", not null.
        assertEquals("", second.getOwnerName());
        // eq "12-900-3000-0-20000" comes back reversed: 20000 0 3000 900.
        assertEquals("20000 0 3000 900", second.getHighCardValue() + " " + second.getSecondaryValue() + " "
                + second.getTertiaryValue() + " " + second.getQuaternaryValue());
    }
}
