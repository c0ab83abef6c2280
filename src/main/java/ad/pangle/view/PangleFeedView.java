/*
 * Shows one Pangle feed ad inside a Flutter platform view, using the caller's width and height
 * both for the FrameLayout and for the ad request. Construction runs the whole load: it opens the
 * "ad_pangle/<id>" channel, resolves the hosting Activity from the context chain, and calls
 * loadFeedAd. The callback object it passes receives the PangleCallback bound to this view, an
 * AdObserver, the Activity and the container. getView returns that container, so whatever the
 * callback places in it appears on the Flutter side. Without an Activity the request is skipped
 * and onFailed is sent over the channel.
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

import observer.AdObserver;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

public final class PangleFeedView implements PlatformView {
    public final FrameLayout container;
    public final MethodChannel channel;

    public PangleFeedView(Context context, BinaryMessenger messenger, String id, String codeId, int width, int height) {
        container = new FrameLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        channel = new MethodChannel(messenger, "ad_pangle/".concat(id));

        // Unwrap the context chain to find the hosting Activity.
        Activity activity = null;
        Context ctx = context;
        // Stops at the first Activity found; if the chain ends at a non-wrapper context first,
        // activity stays null and the else branch reports failure.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                activity = (Activity) ctx;
                break;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }

        if (activity != null) {
            final AdObserver listener = new AdObserver();
            final PangleCallback pangleCallback = new PangleCallback(this);
            Log.d("AdPangleFeed", "Feed 广告开始加载: codeId=" + codeId + ", width=" + width + ", height=" + height);
            AdLoader adNative = AdSdk.INSTANCE.getAdManager().createAdNative(activity);
            AdRequest adSlot = new AdRequest();
            adSlot.codeId = codeId;
            // Asks for exactly one ad; the width and height below are the constructor arguments,
            // unchanged.
            adSlot.adCount = 1;
            adSlot.deepLinkEnabled = true;
            adSlot.renderControlEnabled = false;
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

            // The Activity and the container go to the callback together with the PangleCallback,
            // so the load result can be tied to this view.
            adNative.loadFeedAd(adSlot, new x0_2(pangleCallback, listener, activity, container));
        } else {
            Log.e("FeedAdView", "Activity 为空");
            channel.invokeMethod("onFailed", null);
        }
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void dispose() {
        // Clears the channel handler when Flutter disposes the view; the constructor never sets
        // one.
        channel.setMethodCallHandler(null);
    }
}
