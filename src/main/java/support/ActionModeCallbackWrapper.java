package support;

import action.ActionModeAdapter;
import action.SupportActionMode;

import android.content.Context;
import android.view.ActionMode;

import collection.SimpleMap;

/**
 * Lets a framework ActionMode.Callback serve a support action mode. Each mode gets one framework
 * mode and each native menu one wrapper, reused on later calls.
 */
public final class ActionModeCallbackWrapper {
    public final Context context;
    public final ActionMode.Callback callback;
    public final SimpleMap menus = new SimpleMap();
    private final SimpleMap modes = new SimpleMap();

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public ActionModeAdapter wrap(SupportActionMode mode) {
        ActionModeAdapter wrapped = (ActionModeAdapter) modes.get(mode);
        if (wrapped == null) {
            wrapped = new ActionModeAdapter(mode);
            modes.put(mode, wrapped);
        }
        return wrapped;
    }
}
