package encoding;

import codec.EncodingName;

import java.util.Collections;
import java.util.Set;

import transport.TransportTarget;

/**
 * A destination for transported events and the encodings it takes. DEFAULT takes "proto".
 */
public final class Destinations {
    public static final Destinations DEFAULT = new Destinations(new TransportTarget("cct"), Collections.singleton(new EncodingName("proto")));

    public final TransportTarget target;
    public final Set<EncodingName> encodings;

    public Destinations(TransportTarget target, Set<EncodingName> encodings) {
        this.target = target;
        this.encodings = encodings;
    }
}
