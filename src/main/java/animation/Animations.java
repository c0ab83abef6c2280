/*
 * Starts a PropertyAnimation on the view's own property animator.
 */
package animation;

import android.view.View;

public final class Animations {
    public static PropertyAnimation animate(View view) {
        return new PropertyAnimation(view.animate());
    }
}
