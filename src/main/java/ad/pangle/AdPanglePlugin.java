/*
 * Exposes five ad view kinds to Flutter as platform views. When the engine attaches,
 * onAttachedToEngine registers one ViewFactory per kind under "ad_pangle/" plus the kind, and all
 * of them share the engine's binary messenger. When Flutter asks for a view, create reads the
 * creation params map and builds the Pangle view matching the factory's kind, passing it the
 * messenger and the view id as a string.
 */
package ad.pangle;

import ad.pangle.view.PangleBannerView;
import ad.pangle.view.PangleFeedView;
import ad.pangle.view.PangleFullScreenView;
import ad.pangle.view.PangleRewardView;
import ad.pangle.view.PangleSplashView;

import android.content.Context;

import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistry;

/**
 * Registers one factory for each ad view type when the engine attaches the plug-in.
 */
public final class AdPanglePlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        PlatformViewRegistry registry = binding.getPlatformViewRegistry();
        BinaryMessenger messenger = binding.getBinaryMessenger();
        // These kind strings must match the case labels in create, because a kind with no matching
        // label falls to the default branch and builds a splash view.
        for (String kind : new String[] {"banner", "feed", "fullscreen", "reward", "splash"}) {
            registry.registerViewFactory("ad_pangle/".concat(kind), new ViewFactory(messenger, kind));
        }
    }

    /**
     * Builds a view of its kind from the creation params codeId, width, height and timeout, with
     * the view id as the channel id.
     */
    static final class ViewFactory extends PlatformViewFactory {
        private final BinaryMessenger messenger;
        private final String kind;

        ViewFactory(BinaryMessenger messenger, String kind) {
            this.messenger = messenger;
            this.kind = kind;
        }

        @Override
        public PlatformView create(Context context, int viewId, Object args) {
            // The args must be a Map, or this cast throws; a null args fails on the first
            // params.get.
            Map params = (Map) args;
            String id = String.valueOf(viewId);
            String codeId = (String) params.get("codeId");
            // Only banner and feed read width and height, and only splash reads timeout; for
            // example, kind "splash" with timeout 3000 builds a splash view given 3000.
            switch (kind) {
                case "banner":
                    return new PangleBannerView(context, messenger, id, codeId, number(params, "width"), number(params, "height"));
                case "feed":
                    return new PangleFeedView(context, messenger, id, codeId, number(params, "width"), number(params, "height"));
                case "fullscreen":
                    return new PangleFullScreenView(context, messenger, id, codeId);
                case "reward":
                    return new PangleRewardView(context, messenger, id, codeId);
                default:
                    return new PangleSplashView(context, messenger, id, codeId, number(params, "timeout"));
            }
        }

        /**
         * Accepts any Number the codec delivers and truncates it with intValue, so 320.7 becomes
         * 320; a missing key gives null and throws NullPointerException.
         */
        private static int number(Map params, String key) {
            return ((Number) params.get(key)).intValue();
        }
    }
}
