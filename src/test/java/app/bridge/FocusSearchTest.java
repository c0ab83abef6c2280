/*
 * Lays out a padded 200 by 100 group whose four children sit at set places against the padding. It
 * then checks which child Adapter.findNextFocus picks between a start and an end index for given
 * flag masks. An AxisHelper over a GroupLayout is built for each orientation, with 0 checked as
 * horizontal and 1 as vertical by the test names. The tests show a child matching the first mask
 * is taken at once. Otherwise the last child met that matches the second mask is taken, and the
 * end index is never examined.
 */
package app.bridge;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recycler.AxisHelper;
import recycler.ChildParams;
import recycler.GroupLayout;

@RunWith(RobolectricTestRunner.class)
public class FocusSearchTest {
    /** Bits of BoundsCheck.flags: child inside the parent, and child overlapping it. */
    private static final int INSIDE = 0x6003;
    private static final int OVERLAPS = 0x140;

    /**
     * onLayout does nothing, so the children keep the bounds the constructor sets by hand.
     */
    private final ViewGroup group = new ViewGroup(RuntimeEnvironment.getApplication()) {
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        }
    };
    private final View[] children = new View[4];

    /**
     * A group 200 by 100 with padding 10 left and right. Horizontally child 0 starts before the
     * padding, 1 is inside, 2 ends past it only through its inset and margin, 3 starts before it
     * only through its inset and margin. Vertically only child 0 is inside.
     */
    public FocusSearchTest() {
        // Padding of 10 on the left and right puts the inner horizontal range at 10 to 190.
        group.setPadding(10, 0, 10, 0);
        // Each entry is left, top, right, bottom; a top of -5 puts children 1 to 3 above the
        // group's top edge.
        int[][] bounds = {{0, 0, 50, 40}, {60, -5, 100, 40}, {120, -5, 180, 40}, {20, -5, 40, 40}};
        for (int i = 0; i < 4; i++) {
            children[i] = new View(group.getContext());
            group.addView(children[i], new ChildParams(10, 10));
        }
        ((ChildParams) children[2].getLayoutParams()).insets.right = 4;
        ((ChildParams) children[2].getLayoutParams()).rightMargin = 8;
        ((ChildParams) children[3].getLayoutParams()).insets.left = 4;
        ((ChildParams) children[3].getLayoutParams()).leftMargin = 8;
        // Lays out the group first, so it has the 200 by 100 size that the padded edges are
        // measured from.
        group.layout(0, 0, 200, 100);
        for (int i = 0; i < 4; i++) {
            children[i].layout(bounds[i][0], bounds[i][1], bounds[i][2], bounds[i][3]);
        }
    }

    private Adapter search(int orientation) {
        return new Adapter(new AxisHelper(orientation, new GroupLayout(group)));
    }

    @Test
    public void horizontalSearchPrefersAnInsideChildThenTheFarthestOverlapping() {
        Adapter adapter = search(0);
        // From 0 to 4, child 0 starts before the padding and child 1 is inside, so child 1 wins.
        assertSame(children[1], adapter.findNextFocus(0, 4, INSIDE, OVERLAPS));
        // From 2 to 4, neither child 2 nor child 3 is inside, so the last overlapping child met,
        // child 3, is returned.
        assertSame(children[3], adapter.findNextFocus(2, 4, INSIDE, OVERLAPS));
        // Only child 0 is checked, and it is not inside; with no second mask, nothing is found.
        assertNull(adapter.findNextFocus(0, 1, INSIDE, 0));
        // A range from 1 to 1 is empty, so no child is checked.
        assertNull(adapter.findNextFocus(1, 1, INSIDE, OVERLAPS));
    }

    @Test
    public void backwardSearchLeavesOutTheLastIndex() {
        Adapter adapter = search(0);
        // Going down from 3 to -1 checks 3, 2, 1 and 0, and the last overlapping child met is
        // child 0.
        assertSame(children[0], adapter.findNextFocus(3, -1, 0, OVERLAPS));
        // End 0 stops the search before child 0, so child 1 is the last one met.
        assertSame(children[1], adapter.findNextFocus(3, 0, 0, OVERLAPS));
    }

    @Test
    public void verticalSearchMeasuresTopAndBottom() {
        // Vertically only child 0, with top 0, is inside; the others start at -5, above the group.
        assertSame(children[0], search(1).findNextFocus(3, -1, INSIDE, 0));
    }
}
