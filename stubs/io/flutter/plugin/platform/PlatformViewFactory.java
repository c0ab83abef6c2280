// Stand-in for the Flutter engine's plug-in API: builds a platform view for the engine.
package io.flutter.plugin.platform;

import android.content.Context;

public abstract class PlatformViewFactory {
    public abstract PlatformView create(Context context, int viewId, Object args);
}
