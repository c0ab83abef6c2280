/*
 * Adapts a support action mode to the framework ActionMode type. Each overridden setter, getter,
 * invalidate and finish call forwards its arguments unchanged to the wrapped mode and returns that
 * mode's result, so all title, subtitle, view and menu state lives in that mode.
 */
package action;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * A framework ActionMode that passes every call through to a support action mode.
 */
public final class ActionModeAdapter extends ActionMode {
    /**
     * Public so that code holding only the framework mode can reach the support mode behind it.
     */
    public final SupportActionMode mode;

    /**
     * The mode is not checked, so a null mode fails with NullPointerException on the first
     * forwarded call.
     */
    public ActionModeAdapter(SupportActionMode mode) {
        this.mode = mode;
    }

    @Override
    public void setTitle(CharSequence title) {
        mode.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        mode.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mode.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        mode.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        mode.setCustomView(view);
    }

    @Override
    public void invalidate() {
        mode.invalidate();
    }

    @Override
    public void finish() {
        mode.finish();
    }

    @Override
    public Menu getMenu() {
        return mode.getMenu();
    }

    @Override
    public CharSequence getTitle() {
        return mode.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return mode.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return mode.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return mode.getMenuInflater();
    }
}
