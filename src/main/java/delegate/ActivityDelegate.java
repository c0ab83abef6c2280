package delegate;

import action.SupportActionMode;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import animation.PropertyAnimation;

/**
 * The activity's action-mode state: the mode, its view and popup, and the fade running on the
 * view.
 */
public final class ActivityDelegate {
    public Window window;
    public SupportActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public PropertyAnimation fadeAnimation;
}
