/*
 * Turns the bytes between a ByteBuffer's position and limit into a String using the platform
 * default charset, leaving the position at the limit.
 */
package com.example.update;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class BufferStringReader {
    public String readString(ByteBuffer content) {
        byte[] bytes = new byte[content.remaining()];

        try {
            content.get(bytes);
        } catch (BufferUnderflowException bufferUnderflow) {
            ((Buffer) content).rewind();
            content.get(bytes, 0, content.limit() - content.position());
        }

        return new String(bytes);
    }
}
