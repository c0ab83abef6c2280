/*
 * Starts a Pangle full-screen video ad from a Flutter platform view. The FrameLayout fills its
 * parent, and the request uses fixed slot dimensions of 640 by 320 rather than sizes from the
 * caller. Once the hosting Activity is found by unwrapping the context, loadFullScreenVideoAd
 * receives an Adapter built from a PangleCallback bound to this view, an AdEventListener, the
 * Activity and the constant 16. The container is not passed to the loader. With no Activity
 * nothing is loaded, and onFailed goes out on the "ad_pangle/<id>" channel.
 */
package ad.pangle.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adsdk.AdLoader;
import adsdk.AdRequest;
import adsdk.AdSdk;
import adsdk.LoadType;

import app.bridge.Adapter;

import callback.PangleCallback;

import listener.AdEventListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

public final class PangleFullScreenView implements PlatformView {
    public final FrameLayout container;
    public final MethodChannel channel;

    public PangleFullScreenView(Context context, BinaryMessenger messenger, String id, String codeId) {
        container = new FrameLayout(context);
        // Fills the parent because this constructor takes no width or height.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        channel = new MethodChannel(messenger, "ad_pangle/".concat(id));

        // Unwrap the context chain to find the hosting Activity.
        Activity activity = null;
        Context ctx = context;
        // Follows getBaseContext links until an Activity appears or the context is no longer a
        // wrapper.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                activity = (Activity) ctx;
                break;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }

        if (activity != null) {
            final AdEventListener listener = new AdEventListener();
            final PangleCallback pangleCallback = new PangleCallback(this);

            AdLoader adNative = AdSdk.INSTANCE.getAdManager().createAdNative(activity);
            AdRequest adSlot = new AdRequest();
            adSlot.codeId = codeId;
            adSlot.adCount = 1;
            adSlot.deepLinkEnabled = true;
            adSlot.renderControlEnabled = false;
            // These are fixed values that do not depend on the MATCH_PARENT container.
            adSlot.width = 640;
            adSlot.height = 320;
            adSlot.expressWidth = 0f;
            adSlot.expressHeight = 0f;
            adSlot.mediaExtra = null;
            adSlot.userId = "defaultUser";
            // Orientation is 1 here, while the banner, feed and splash views send 2.
            adSlot.orientation = 1;
            adSlot.expressAd = true;
            adSlot.rewardName = null;
            adSlot.rewardAmount = 0;
            adSlot.adId = null;
            adSlot.creativeId = null;
            adSlot.extension = null;
            adSlot.loadSequence = null;
            adSlot.adType = 0;
            adSlot.extraParams = null;
            adSlot.primarySlotId = null;
            adSlot.loadType = LoadType.UNKNOWN;
            adSlot.bidResponse = null;
            adSlot.slotType = 0;

            adNative.loadFullScreenVideoAd(adSlot, new Adapter(pangleCallback, listener, activity, 16));
        } else {
            Log.e("FullScreenAdView", "Activity 为空");
            // Reports failure with a null argument before any ad request exists.
            channel.invokeMethod("onFailed", null);
        }
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void dispose() {
        // Only the channel handler is cleared when the platform view is disposed.
        channel.setMethodCallHandler(null);
    }
}
