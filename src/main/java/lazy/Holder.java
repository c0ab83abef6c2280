package lazy;

/**
 * Holds one value for whoever is handed the holder later.
 */
public class Holder {
    public Object value;

    public Object get() {
        return value;
    }
}
