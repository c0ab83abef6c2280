package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Layout params of a child, with the insets that decorations add around it.
 */
public final class ChildParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
