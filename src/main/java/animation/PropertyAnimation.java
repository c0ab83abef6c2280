/*
 * Wraps one ViewPropertyAnimator and forwards alpha, cancel and listener changes to it.
 */
package animation;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

/**
 * Animates properties of one view through its animator.
 */
public final class PropertyAnimation {
    private final ViewPropertyAnimator animator;

    public PropertyAnimation(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    public void alpha(float value) {
        animator.alpha(value);
    }

    public void cancel() {
        animator.cancel();
    }

    /**
     * Passing null removes the listener, which is how the action-mode fade is cleared when it
     * ends.
     */
    public void setListener(Animator.AnimatorListener listener) {
        animator.setListener(listener);
    }
}
