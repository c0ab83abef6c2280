package recycler;

/**
 * Tests a child's bounds against its parent's along one axis.
 *
 * flags holds four groups of three bits, one group for each comparison: bits 0-2 compare
 * childStart with parentStart, bits 4-6 childStart with parentEnd, bits 8-10 childEnd with
 * parentStart and bits 12-14 childEnd with parentEnd. In each group the bit 1 means greater, 2
 * equal and 4 less (child against parent). A group left 0 is not tested; every group that is set
 * must hold one of its bits for the bounds to match. For example 0x6000 | 0x0003 matches a child
 * that starts at or after the parent's start and ends at or before the parent's end.
 */
public final class BoundsCheck {
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    public int flags;

    public boolean matches() {
        return holds(0, childStart, parentStart) && holds(4, childStart, parentEnd)
                && holds(8, childEnd, parentStart) && holds(12, childEnd, parentEnd);
    }

    private boolean holds(int shift, int child, int parent) {
        int group = (flags >> shift) & 7;
        return group == 0 || (group & (child > parent ? 1 : child == parent ? 2 : 4)) != 0;
    }
}
