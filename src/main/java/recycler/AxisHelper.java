package recycler;

/**
 * Measures a layout along one axis: orientation 0 is horizontal, any other value vertical.
 */
public final class AxisHelper {
    public final int orientation;
    public final GroupLayout layout;

    public AxisHelper(int orientation, GroupLayout layout) {
        this.orientation = orientation;
        this.layout = layout;
    }
}
