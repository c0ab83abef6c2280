/*
 * Starts a Pangle reward video ad from a Flutter platform view, following the same steps as the
 * full-screen view. The constructor creates a FrameLayout that fills its parent and opens the
 * "ad_pangle/<id>" channel. It then finds the hosting Activity and calls loadRewardVideoAd with an
 * Adapter holding a PangleCallback bound to this view, an AdObserver, the Activity and the
 * constant 18. The slot size and orientation are fixed and do not come from the caller. If the
 * context chain holds no Activity, onFailed is sent on the channel and no load happens.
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

import observer.AdObserver;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

public final class PangleRewardView implements PlatformView {
    public final FrameLayout container;
    public final MethodChannel channel;

    public PangleRewardView(Context context, BinaryMessenger messenger, String id, String codeId) {
        container = new FrameLayout(context);
        // There are no size arguments, so the container simply fills whatever space Flutter gives
        // the view.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        channel = new MethodChannel(messenger, "ad_pangle/".concat(id));

        // Unwrap the context chain to find the hosting Activity.
        Activity activity = null;
        Context ctx = context;
        // The loop ends either at the first Activity or at the first context that is not a
        // ContextWrapper, which leaves activity null.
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

            AdLoader adNative = AdSdk.INSTANCE.getAdManager().createAdNative(activity);
            AdRequest adSlot = new AdRequest();
            adSlot.codeId = codeId;
            adSlot.adCount = 1;
            adSlot.deepLinkEnabled = true;
            adSlot.renderControlEnabled = false;
            // The size of 640 by 320 and orientation 1 match the full-screen view; only the
            // listener type and the Adapter constant differ.
            adSlot.width = 640;
            adSlot.height = 320;
            adSlot.expressWidth = 0f;
            adSlot.expressHeight = 0f;
            adSlot.mediaExtra = null;
            adSlot.userId = "defaultUser";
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

            // The container is not handed to the Adapter here; the Activity is the only
            // view-related object passed.
            adNative.loadRewardVideoAd(adSlot, new Adapter(pangleCallback, listener, activity, 18));
        } else {
            Log.e("RewardAdView", "Activity 为空");
            // The channel call is the only signal to Dart that the reward ad could not be
            // requested.
            channel.invokeMethod("onFailed", null);
        }
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void dispose() {
        // Removes the channel's method handler when Flutter tears the view down.
        channel.setMethodCallHandler(null);
    }
}
