/*
 * Hosts a Pangle banner express ad inside a Flutter platform view. The constructor does the whole
 * load: it builds a FrameLayout at the requested width and height, opens a method channel named
 * "ad_pangle/" plus the view id, finds the hosting Activity from the context chain, and asks the
 * SDK's ad loader for a single banner of that size. The load callback gets the AdEventListener,
 * the Activity, the container and a PangleCallback bound to this view, so the ad can land in the
 * same container that getView hands to Flutter. If no Activity is found, no request is made and
 * onFailed is sent on the channel.
 */
package ad.pangle.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.x0_2;

import adsdk.AdLoader;
import adsdk.AdRequest;
import adsdk.AdSdk;
import adsdk.LoadType;

import callback.PangleCallback;

import listener.AdEventListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

public final class PangleBannerView implements PlatformView {
    public final FrameLayout container;
    public final MethodChannel channel;

    public PangleBannerView(Context context, BinaryMessenger messenger, String id, String codeId, int width, int height) {
        container = new FrameLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        channel = new MethodChannel(messenger, "ad_pangle/".concat(id));

        // Unwrap the context chain to find the hosting Activity.
        Activity activity = null;
        Context ctx = context;
        // Activity is itself a ContextWrapper, so it is checked inside the loop; if the chain
        // reaches a context that is not a wrapper first, such as an application context, activity
        // stays null.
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
            Log.d("AdPangleBanner", "Banner 广告开始加载: codeId=" + codeId + ", width=" + width + ", height=" + height);
            AdLoader adNative = AdSdk.INSTANCE.getAdManager().createAdNative(activity);
            AdRequest adSlot = new AdRequest();
            adSlot.codeId = codeId;
            adSlot.adCount = 1;
            adSlot.deepLinkEnabled = true;
            adSlot.renderControlEnabled = false;
            // The slot copies the container's width and height, so a view created with 320 and 50
            // requests a 320 by 50 banner.
            adSlot.width = width;
            adSlot.height = height;
            adSlot.expressWidth = 0f;
            adSlot.expressHeight = 0f;
            adSlot.mediaExtra = null;
            adSlot.userId = "defaultUser";
            adSlot.orientation = 2;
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
            adNative.loadBannerExpressAd(adSlot, new x0_2(listener, activity, container, pangleCallback));
        } else {
            Log.e("BannerAdView", "Activity 为空");
            // Sent with no arguments, so the Dart side only learns that loading never started.
            channel.invokeMethod("onFailed", null);
        }
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void dispose() {
        // Detaches any handler from the channel so that calls from Dart are no longer routed to
        // this view.
        channel.setMethodCallHandler(null);
    }
}
