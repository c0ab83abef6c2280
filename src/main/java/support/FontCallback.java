package support;

import android.graphics.Typeface;

/**
 * Told of a retrieved typeface or of why it could not be retrieved; handed in by its caller.
 */
public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
