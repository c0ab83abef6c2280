package transport;

import android.content.Context;

import androidx.lifecycle.x0_2;

import codec.EncodingName;

import encoding.Destinations;

import upload.EventStore;

/**
 * The one transport runtime of the process. It keeps every event sent in its event store.
 */
public final class RuntimeHolder {
    private static RuntimeHolder instance;

    private final Context context;
    public final EventStore store = new EventStore();

    private RuntimeHolder(Context context) {
        this.context = context;
    }

    /**
     * The first call creates the runtime on the application context. Later calls keep it.
     */
    public static void initialize(Context context) {
        Context application = context.getApplicationContext();
        synchronized (RuntimeHolder.class) {
            if (instance == null) {
                instance = new RuntimeHolder(application);
            }
        }
    }

    public static synchronized RuntimeHolder instance() {
        if (instance == null) {
            throw new IllegalStateException("RuntimeHolder is not initialized");
        }
        return instance;
    }

    public x0_2 newFactory(Destinations destination) {
        return new x0_2(destination.encodings, destination.target, this);
    }

    public void send(TransportTarget target, EncodingName encoding, byte[] payload) {
        store.persist(target, encoding, payload);
    }
}
