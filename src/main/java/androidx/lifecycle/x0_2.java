package androidx.lifecycle;

import ad.pangle.view.PangleBannerView;
import ad.pangle.view.PangleFeedView;

import adsdk.Ad;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import billinglog.Converter;

import callback.ErrorCallback;
import callback.PangleCallback;

import codec.EncodingName;

import java.util.Set;

import lazy.Holder;

import listener.AdEventListener;

import observer.AdObserver;

import transport.RuntimeHolder;
import transport.TransportTarget;

/**
 * Type 0 listens to a banner load and type 1 to a feed load: b holds the view's callback, c the
 * SDK listener, d the activity and e the container. Type 2 is a transport factory: b the set of
 * encodings it takes, c its target and d the runtime. Type 3 is a transport: b its target, c its
 * encoding, d the converter and e the runtime.
 */
public final class x0_2 implements ErrorCallback {
    public final int type;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public x0_2(AdEventListener listener, Activity activity, FrameLayout container, PangleCallback callback) {
        this.type = 0;
        this.b = callback;
        this.c = listener;
        this.d = activity;
        this.e = container;
    }

    public x0_2(PangleCallback callback, AdObserver observer, Activity activity, FrameLayout container) {
        this.type = 1;
        this.b = callback;
        this.c = observer;
        this.d = activity;
        this.e = container;
    }

    public x0_2(Set encodings, TransportTarget target, RuntimeHolder runtime) {
        this.type = 2;
        this.b = encodings;
        this.c = target;
        this.d = runtime;
    }

    public x0_2(TransportTarget target, EncodingName encoding, Converter converter, RuntimeHolder runtime) {
        this.type = 3;
        this.b = target;
        this.c = encoding;
        this.d = converter;
        this.e = runtime;
    }

    /**
     * The ad's view replaces whatever the container holds.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        FrameLayout container = (FrameLayout) this.e;
        container.removeAllViews();
        container.addView(ad.view);
    }

    @Override
    public void onAdLoadFailed(int code, String message) {
        if (this.type != 0) {
            Log.e("AdPangleFeed", "feed 广告加载失败, 错误码: " + code + ", 错误信息: " + message);
            ((PangleFeedView) ((Holder) this.b).value).channel.invokeMethod("onFailed", null);
            return;
        }
        Log.e("AdPangleBanner", "banner 广告加载失败, 错误码: " + code + ", 错误信息: " + message);
        ((PangleBannerView) ((Holder) this.b).value).channel.invokeMethod("onFailed", null);
    }

    /**
     * Type 3 encodes the record and hands it to the runtime for its target and encoding.
     */
    public void send(Object record) {
        ((RuntimeHolder) this.e).send((TransportTarget) this.b, (EncodingName) this.c, ((Converter) this.d).encode(record));
    }
}
