/*
 * Appends each persisted event to an in-memory list in arrival order. RuntimeHolder.send calls
 * persist with the target, encoding and encoded payload.
 */
package upload;

import codec.EncodingName;

import java.util.ArrayList;
import java.util.List;

import transport.TransportTarget;

/**
 * Keeps every event sent, in order, until it is uploaded.
 */
public final class EventStore {
    public final List<Event> events = new ArrayList<>();

    /**
     * Synchronized on the store, so concurrent senders append one at a time and the list order
     * follows the order in which they get the lock.
     */
    public synchronized void persist(TransportTarget target, EncodingName encoding, byte[] payload) {
        events.add(new Event(target, encoding, payload));
    }

    public static final class Event {
        public final TransportTarget target;
        public final EncodingName encoding;
        /**
         * Kept as the array passed in, which is the converter's encoded record.
         */
        public final byte[] payload;

        Event(TransportTarget target, EncodingName encoding, byte[] payload) {
            this.target = target;
            this.encoding = encoding;
            this.payload = payload;
        }
    }
}
