package font;

import android.graphics.Typeface;

/**
 * A typeface request's outcome: result 0 with the typeface, or the reason it failed.
 */
public final class TypefaceResult {
    public final int result;
    public final Typeface typeface;

    public TypefaceResult(int result, Typeface typeface) {
        this.result = result;
        this.typeface = typeface;
    }
}
