package callback;

import lazy.Holder;

/**
 * Holds the platform view that an ad listener reports back to.
 */
public final class PangleCallback extends Holder {
    public PangleCallback(Object view) {
        this.value = view;
    }
}
