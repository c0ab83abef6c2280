/*
 * Turns a record into bytes with Java object serialization, for the transport to send.
 */
package billinglog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

/**
 * Encodes a log record into the bytes that a transport sends.
 */
public final class Converter {
    public byte[] encode(Object record) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, which flushes it before toByteArray. A
        // non-Serializable record throws an IOException here, rethrown unchecked.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(record);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
