/*
 * Reassembles terminator-ended messages from arbitrary string chunks, using the character from
 * NullCharProvider as the terminator. append splits each chunk around that character and stores
 * the text pieces and each terminator as separate entries. drainMessages joins the entries up to
 * each terminator into complete messages. append returns true when the chunk held a terminator,
 * meaning a drain will yield at least one message. Both methods lock on the buffer, so appends and
 * drains from different threads do not interleave.
 */
package com.example.deposit;

import com.example.update.NullCharProvider;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class MessageBuffer {

    private Collection buffer = new LinkedList();

    public MessageBuffer() {
    }

    /**
     * Removes all entries and returns one string per terminator; text after the last terminator is
     * put back so a later chunk can complete it. Returns null when the buffer is empty, and an
     * empty collection when it holds only partial text. Example: entries "ab", terminator, "c"
     * give ["ab"] and leave "c" buffered.
     */
    public Collection drainMessages() {

        if (buffer.size() > 0) {
            Collection collection = new LinkedList();
            StringBuilder stringBuilder = new StringBuilder();
            synchronized (buffer) {
                Iterator iterator = buffer.iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    iterator.remove();
                    // Only a one-character entry equal to the terminator ends a message; append
                    // stores each terminator that way, and two in a row yield an empty message.
                    if (key.equals(String.valueOf(NullCharProvider.getNullChar()))) {
                        collection.add(stringBuilder.toString());
                        stringBuilder = new StringBuilder();
                    } else {
                        stringBuilder.append(key);
                    }
                }
                // a message not yet ended by its NUL waits for the next read
                if (stringBuilder.length() > 0) buffer.add(stringBuilder.toString());

                return collection;
            }
        } else {

            return null;
        }

    }

    /**
     * Splits one incoming chunk into buffer entries and returns whether it held at least one
     * terminator.
     */
    public boolean append(String key) {
        int nullIndex = key.indexOf(NullCharProvider.getNullChar());
        synchronized (buffer) {
            if (nullIndex < 0) {
                buffer.add(key);
                return false;
            } else if (nullIndex == 0 && key.length() == 1) {
                buffer.add(key);
                return true;
            } else {
                boolean found = false;

                // The first terminator is the last character, so the chunk holds exactly one; for
                // example "ab" plus terminator stores "ab", then the terminator.
                if (nullIndex == key.length() - 1) {
                    buffer.add(key.substring(0, nullIndex));
                    buffer.add(key.substring(nullIndex));
                    return true;
                } else {
                    // Several terminators, or text after one, are peeled off in turn: "a",
                    // terminator, "b", terminator, "c" is stored as five entries, with "c" left as
                    // a partial message.
                    while (nullIndex >= 0) {
                        found = true;

                        buffer.add(key.substring(0, nullIndex));
                        buffer.add(key.substring(nullIndex, nullIndex+1));

                        key = key.substring(nullIndex + 1);
                        nullIndex = key.indexOf(NullCharProvider.getNullChar());
                        // Leftover text after the final terminator is kept as a partial message;
                        // when the chunk ends with a terminator this is an empty string, which
                        // drainMessages appends without effect.
                        if (nullIndex < 0) {
                            buffer.add(key);
                        }
                    }

                    return found;
                }
            }
        }


    }
}
