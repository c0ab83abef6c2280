// Stand-in for the Flutter engine's plug-in API: a native view embedded in Flutter.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
