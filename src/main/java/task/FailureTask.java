package task;

import support.FontCallback;

/**
 * Tells the callback why its typeface could not be retrieved.
 */
public final class FailureTask implements Runnable {
    private final FontCallback callback;
    private final int reason;

    public FailureTask(FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
