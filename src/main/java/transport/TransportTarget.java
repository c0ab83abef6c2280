package transport;

/**
 * The backend that a transport sends to, by name.
 */
public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
