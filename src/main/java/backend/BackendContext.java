package backend;

import android.content.Context;

/**
 * What a transport backend is created with.
 */
public final class BackendContext {
    public final Context context;
    public final TimeSource timeSource;

    public BackendContext(Context context, TimeSource timeSource) {
        this.context = context;
        this.timeSource = timeSource;
    }
}
