package com.example.deposit;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Messages end with a NUL. Text after the last NUL is kept until a later read completes it.
 */
public class MessageBufferTest {

    private final MessageBuffer framer = new MessageBuffer();

    /** The messages one read completes, as SocketClient.readFromChannel takes them. */
    private List<String> read(String chunk) {
        // Messages are drained only when append reports that at least one completed.
        return framer.append(chunk) ? new ArrayList<String>(framer.drainMessages()) : List.of();
    }

    @Test
    public void messageSplitAcrossReads() {
        assertEquals(List.of(), read("<a x=\"1"));
        assertEquals(List.of(), read("\"/"));
        // The NUL ends the message and is not part of it.
        assertEquals(List.of("<a x=\"1\"/>"), read(">\0"));
    }

    @Test
    public void severalMessagesInOneRead() {
        // "<c" stays buffered and joins "/>" from the next read.
        assertEquals(List.of("<a/>", "<b/>"), read("<a/>\0<b/>\0<c"));
        assertEquals(List.of("<c/>"), read("/>\0"));
    }

    @Test
    public void readStartingWithTheNul() {
        // Well-formed XML is not delivered until its NUL arrives.
        assertEquals(List.of(), read("<a/>"));
        assertEquals(List.of("<a/>"), read("\0<b/"));
        assertEquals(List.of(), read(">"));
        assertEquals(List.of("<b/>"), read("\0"));
    }
}
