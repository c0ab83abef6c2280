// Stand-in for the Flutter engine's plug-in API: where the host keeps view factories by type name.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
