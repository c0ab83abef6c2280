/*
 * Hands a retrieved typeface to a FontCallback when run. run never reads type, so every instance
 * reports success through onTypefaceRetrieved.
 */
package font;

import android.graphics.Typeface;

import support.FontCallback;

/**
 * Type 0 tells the callback its typeface.
 */
public final class FontTask implements Runnable {
    public final int type;
    private final FontCallback callback;
    private final Typeface typeface;

    public FontTask(int type, FontCallback callback, Typeface typeface) {
        this.type = type;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
