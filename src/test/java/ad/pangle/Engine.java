package ad.pangle;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistry;

/**
 * Does the engine's part for the tests and the example: attaches the plug-in, keeps the factories
 * it registers and every message sent, as "channel method", and creates views by type name.
 */
public final class Engine implements BinaryMessenger, PlatformViewRegistry {
    public final List<String> messages = new ArrayList<>();
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final boolean print;

    public Engine(boolean print) {
        this.print = print;
        new AdPanglePlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(this, this));
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        String text = channel + " " + StandardCharsets.UTF_8.decode(message);
        messages.add(text);
        if (print) {
            System.out.println("message: " + text);
        }
    }

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        return factories.put(viewTypeId, factory) == null;
    }

    /**
     * params are names and values in turn.
     */
    public PlatformView create(Context context, String kind, int viewId, Object... params) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            args.put((String) params[i], params[i + 1]);
        }
        return factories.get("ad_pangle/" + kind).create(context, viewId, args);
    }
}
