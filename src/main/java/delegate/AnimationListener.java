package delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.bridge.Adapter;

/**
 * Type 2 ends the action-mode fade of the delegate that the adapter keeps in secondary: the view
 * is hidden, the popup dismissed and the fade cleared.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final int type;
    public final Adapter adapter;

    public AnimationListener(int type, Adapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ActivityDelegate delegate = (ActivityDelegate) adapter.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        delegate.fadeAnimation.setListener(null);
        delegate.fadeAnimation = null;
    }
}
