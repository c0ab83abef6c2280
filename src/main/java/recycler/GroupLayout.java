package recycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * The padding, children and size of a laid-out group. The size is read when this is made.
 */
public final class GroupLayout {
    public final ViewGroup group;
    public final int width;
    public final int height;

    public GroupLayout(ViewGroup group) {
        this.group = group;
        this.width = group.getWidth();
        this.height = group.getHeight();
    }

    public int paddingLeft() {
        return group.getPaddingLeft();
    }

    public int paddingTop() {
        return group.getPaddingTop();
    }

    public int paddingRight() {
        return group.getPaddingRight();
    }

    public int paddingBottom() {
        return group.getPaddingBottom();
    }

    public View childAt(int index) {
        return group.getChildAt(index);
    }
}
