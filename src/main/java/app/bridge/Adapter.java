/*
 * Bundles many unrelated callback and helper roles into one class: each constructor fixes type and
 * fills the two untyped slots, primary and secondary, and each method casts those slots to
 * whatever its role expects. A method called on an instance built for another role therefore fails
 * with a ClassCastException rather than doing anything useful. Only loadBytes, get,
 * onAdLoadFailed, onAdLoaded and toString branch on type; the rest rely on the caller picking the
 * right instance. State changes after construction in only a few places: findBackend caches its
 * map in secondary, logBillingEventCode replaces primary, and addParam must fill the list before
 * toString renders it.
 */
package app.bridge;

import action.ActionModeAdapter;
import action.SupportActionMode;

import adsdk.Ad;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.x0_2;

import animation.Animations;
import animation.PropertyAnimation;

import api.ApiClient;

import app.ContextHolder;

import async.ResumeCallback;

import backend.BackendContext;
import backend.TimeSource;

import billinglog.Converter;
import billinglog.LogSink;

import callback.CompletionCallback;
import callback.ErrorCallback;
import callback.EventCallback;
import callback.FailureCallback;
import callback.ResultCallback;
import callback.StatusCallback;

import channel.Channel;
import channel.ChannelSource;
import channel.ChannelTarget;

import codec.EncodingName;

import collection.SimpleMap;

import com.byazt.hook.HostCallback;
import com.byazt.host.HostReporter;
import com.byazt.ni.jx;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.a5_2;
import com.google.android.gms.internal.play_billing.e5_2;
import com.google.android.gms.internal.play_billing.i5_2;
import com.google.android.gms.internal.play_billing.l3;
import com.google.android.gms.internal.play_billing.p5;
import com.google.android.gms.internal.play_billing.q5_2;
import com.google.android.gms.internal.play_billing.r1;
import com.google.android.gms.internal.play_billing.t5_2;
import com.google.android.gms.internal.play_billing.u5_2;
import com.google.android.gms.internal.play_billing.y4_2;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import common.Availability;
import common.DefaultClock;

import coroutine.Coroutines;

import delegate.ActivityDelegate;
import delegate.AnimationListener;

import di.Dependency;

import encoding.Destinations;

import error.AdError;

import executor.HandlerExecutor;

import font.FontTask;
import font.TypefaceResult;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import lazy.Holder;

import loader.ByteLoader;
import loader.LoadTask;

import menu.MenuImpl;
import menu.MenuWrapper;

import ad.pangle.view.PangleFullScreenView;
import ad.pangle.view.PangleRewardView;
import ad.pangle.view.PangleSplashView;

import pipe.Pipe;
import pipe.PipeSource;
import pipe.PipeTarget;

import provider.ValueProvider;

import recycler.AxisHelper;
import recycler.BoundsCheck;
import recycler.ChildParams;

import response.StatusResult;

import result.ResultListener;

import scheduling.IoScheduler;

import support.ActionModeCallbackWrapper;
import support.FontCallback;

import task.FailureTask;

import text.Strings;

import transport.RuntimeHolder;
import transport.TransportTarget;

import upload.EventStore;
import upload.UploadConfig;
import upload.Uploader;

import v1.ViewCallback;

public final class Adapter implements HostCallback, Pipe, ByteLoader, ResultCallback, FailureCallback, EventCallback, StatusCallback, CompletionCallback, ErrorCallback, ValueProvider, ViewCallback {
    // Selects which of the behaviours below this instance provides.
    public final int type;
    /**
     * First role-specific payload; its runtime type depends on type, for example the list of
     * "name=value" strings for type 8, the Context for type 22 or the billing context for type 25.
     */
    public Object primary;
    /**
     * Second payload; for type 22 it starts null and becomes the cached backend-name map on the
     * first findBackend call.
     */
    public Object secondary;

    public Adapter(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary but otherwise fills the same fields as the (type, primary,
     * secondary) constructor.
     */
    public Adapter(Object secondary, Object primary, int type, boolean marker) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Type 11 runs a LoadTask bound to this adapter on the IO scheduler through the coroutine
     * helper, resuming through callback. Every other type returns the secondary slot directly,
     * which for type 12 is the byte array given at construction.
     */
    @Override
    public Object loadBytes(ResumeCallback callback) {
        if (this.type == 11) {
            return Coroutines.runWith(IoScheduler.INSTANCE, new LoadTask(this, null), callback);
        }
        return this.secondary;
    }

    @Override
    public PipeSource getSource() {
        // Meaningful for the Channel constructor (type 3), where primary is a ChannelSource over
        // the connection's input stream.
        return (ChannelSource) this.primary;
    }

    @Override
    public PipeTarget getTarget() {
        return (ChannelTarget) this.secondary;
    }

    @Override
    public String getName() {
        // For the (bytes, name) constructor, primary holds the name given next to the bytes.
        return (String) this.primary;
    }

    public void addParam(Object value, String name) {
        // Appends an entry that toString later joins with ", "; for example addParam(3, "size")
        // adds "size=3", and a null value is written as "null".
        String param = Strings.concat(name, "=", String.valueOf(value));
        ((ArrayList) this.primary).add(param);
    }

    /**
     * Walks children from fromIndex (inclusive) toward toIndex (exclusive), measuring each child's
     * extent along one axis, including decoration insets and margins, against the parent's padded
     * extent. Returns the first child matching preferredFlags, or else the last child matching
     * acceptableFlags, or null if none match. A flag mask of 0 skips that test.
     */
    public View findNextFocus(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsCheck boundsCheck = (BoundsCheck) this.secondary;
        AxisHelper axisHelper = (AxisHelper) this.primary;
        // Orientation 0 measures along x using left and right edges; any other value measures
        // along y.
        int orientation = axisHelper.orientation;
        int parentStart = 0;
        switch (orientation) {
            case 0:
                parentStart = axisHelper.layout.paddingLeft();
                break;
            default:
                parentStart = axisHelper.layout.paddingTop();
                break;
        }
        // Parent end is the size minus the end padding, so a width of 1080 with paddingRight 24
        // gives 1056.
        int parentEnd = 0;
        switch (orientation) {
            case 0:
                parentEnd = axisHelper.layout.width - axisHelper.layout.paddingRight();
                break;
            default:
                parentEnd = axisHelper.layout.height - axisHelper.layout.paddingBottom();
                break;
        }
        // The direction follows the indices: fromIndex 5 to toIndex 2 visits 5, 4 and 3. Equal
        // indices visit nothing and return null.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableView = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = axisHelper.layout.childAt(fromIndex);
            // The child's start is pushed outward by its decoration inset and margin: left 100,
            // inset 8 and margin 12 give 80.
            int childStart = 0;
            switch (orientation) {
                case 0:
                    childStart = (child.getLeft() - ((ChildParams) child.getLayoutParams()).insets.left) - ((ChildParams) child.getLayoutParams()).leftMargin;
                    break;
                default:
                    childStart = (child.getTop() - ((ChildParams) child.getLayoutParams()).insets.top) - ((ChildParams) child.getLayoutParams()).topMargin;
                    break;
            }
            // The end is pushed outward the same way: right 300, inset 8 and margin 12 give 320.
            int childEnd = 0;
            switch (orientation) {
                case 0:
                    childEnd = (child.getRight() + ((ChildParams) child.getLayoutParams()).insets.right) + ((ChildParams) child.getLayoutParams()).rightMargin;
                    break;
                default:
                    childEnd = (child.getBottom() + ((ChildParams) child.getLayoutParams()).insets.bottom) + ((ChildParams) child.getLayoutParams()).bottomMargin;
                    break;
            }
            // The single BoundsCheck from secondary is overwritten for every child, and its flags
            // field is left holding whichever mask was tested last.
            boundsCheck.parentStart = parentStart;
            boundsCheck.parentEnd = parentEnd;
            boundsCheck.childStart = childStart;
            boundsCheck.childEnd = childEnd;
            // A preferred match ends the search at once, ahead of any acceptable match found
            // earlier.
            if (preferredFlags != 0) {
                boundsCheck.flags = preferredFlags;
                if (boundsCheck.matches()) {
                    return child;
                }
            }
            // An acceptable match is only remembered. Later acceptable matches replace it, so the
            // last one in walking order wins.
            if (acceptableFlags != 0) {
                boundsCheck.flags = acceptableFlags;
                if (boundsCheck.matches()) {
                    acceptableView = child;
                }
            }
        }
        return acceptableView;
    }

    /**
     * On the first call, builds a map from backend name to factory class name out of the
     * TransportBackendDiscovery service's manifest metadata and caches it in secondary; later
     * calls reuse that map. It then instantiates the mapped class through its no-argument
     * constructor. It returns null and logs when the name is unknown or instantiation fails.
     */
    public CctBackendFactory findBackend(String backendName) {
        // Null means not yet loaded. On any metadata failure an empty map is cached instead, so
        // the lookup is not retried and every later name resolves to null.
        if (this.secondary == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, serviceInfo.metaData is not filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                } else {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.secondary = Collections.EMPTY_MAP;
            } else {
                HashMap backends = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only String values under keys beginning with "backend:" count; substring(8)
                    // strips that 8-character prefix to leave the class name.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // A value lists backend names separated by commas: key "backend:a.B" with
                        // value "cct, gcs" maps both "cct" and "gcs" to "a.B". Blank names are
                        // skipped. A name listed under several keys keeps whichever key the bundle
                        // iterates last.
                        for (String name : ((String) value).split(",", -1)) {
                            String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                this.secondary = backends;
            }
        }
        String className = (String) ((Map) this.secondary).get(backendName);
        if (className == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException when the class does not extend
            // CctBackendFactory; that exception reaches the caller, because none of the catches
            // below handle it.
            return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        }
    }

    @Override
    public Object get() {
        // Type 23 builds a BackendContext from the holder's context and the time source taken from
        // the Holder. Every other type builds a new Uploader on each call, whose event store is
        // resolved from the primary Dependency and which receives the secondary Dependency itself
        // rather than its value.
        if (this.type != 23) {
            return new Uploader(new Converter(), new DefaultClock(), UploadConfig.DEFAULT, (EventStore) ((Dependency) this.primary).get(), (Dependency) this.secondary);
        }
        return new BackendContext(((ContextHolder) this.primary).context, (TimeSource) ((Holder) this.secondary).get());
    }

    @Override
    public void hp() {
        // Reports with the key held in secondary, then passes the activity from the weak
        // reference; once the activity has been collected, get() yields null and that null is
        // passed on.
        HostReporter.hp((String) this.secondary);
        jx.hp((Activity) ((WeakReference) this.primary).get());
    }

    @Override
    public void hp(String message) {
        // Same as the no-argument form but forwards the message with the key.
        HostReporter.hp((String) this.secondary, message);
        jx.hp((Activity) ((WeakReference) this.primary).get());
    }

    public Adapter(Object primary, Object extra, KeyEvent.Callback host, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = host;
    }

    /**
     * Notifies the wrapped platform callback first, then tears down the delegate's action-mode UI
     * and finally clears delegate.actionMode.
     */
    public void onActionModeDestroyed(SupportActionMode mode) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.primary;
        wrapper.callback.onDestroyActionMode(wrapper.wrap(mode));
        ActivityDelegate delegate = (ActivityDelegate) this.secondary;
        // Removing the pending showActionModePopup runnable from the decor view keeps it from
        // running after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            // Any running fade is cancelled before the new one replaces it in fadeAnimation, so at
            // most one fade drives the view.
            PropertyAnimation previous = delegate.fadeAnimation;
            if (previous != null) {
                previous.cancel();
            }
            PropertyAnimation animation = Animations.animate(delegate.actionModeView);
            animation.alpha(0.0f);
            delegate.fadeAnimation = animation;
            animation.setListener(new AnimationListener(2, this));
        }
        delegate.actionMode = null;
    }

    public void onAdLoadFailed(int code, String message) {
        // Type 16 reports for the full-screen view and every other type for the reward view.
        // Either way the error is logged and "onFailed" is sent over that view's channel with no
        // arguments, so the Holder in primary must already hold the view.
        if (this.type != 16) {
            Log.e("AdPangleReward", "reward 广告加载失败, 错误码: " + code + ", 错误信息: " + message);
            ((PangleRewardView) ((Holder) this.primary).value).channel.invokeMethod("onFailed", null);
            return;
        }
        Log.e("AdPangleFullScreen", "fullScreen广告加载失败, 错误码: " + code + ", 错误信息: " + message);
        ((PangleFullScreenView) ((Holder) this.primary).value).channel.invokeMethod("onFailed", null);
    }

    /**
     * Type 20 puts the splash ad's view into the container kept in secondary. Types 16 and 18 show
     * the ad over the activity kept in secondary.
     */
    public void onAdLoaded(Ad ad) {
        if (this.type == 20) {
            ((ViewGroup) this.secondary).addView(ad.view);
            return;
        }
        ad.show((Activity) this.secondary);
    }

    /**
     * Translates a support-library prepare call to the platform callback. It wraps the mode and
     * caches one MenuWrapper per menu in wrapper.menus, so repeated prepares hand the callback the
     * same wrapper object.
     */
    public boolean prepareActionMode(SupportActionMode mode, Menu menu) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.primary;
        ActionMode.Callback callback = wrapper.callback;
        ActionModeAdapter wrappedMode = wrapper.wrap(mode);
        SimpleMap menus = wrapper.menus;
        Menu wrappedMenu = (Menu) menus.get(menu);
        // On a cache miss the menu must be a MenuImpl, or the cast below throws.
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper(wrapper.context, (MenuImpl) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    public void onSplashError(AdError error) {
        // Logs the splash error's code and message, then sends "onFailed" with no arguments over
        // the channel of the splash view held in primary.
        Log.e("AdPangleSplash", "splash 广告加载失败, 错误码: " + error.getCode() + ", 错误信息: " + error.getMsg());
        ((PangleSplashView) ((Holder) this.primary).value).channel.invokeMethod("onFailed", null);
    }

    /**
     * A result code of 0 posts a FontTask carrying the typeface; any other code posts a
     * FailureTask with that code. Both run on the executor from secondary, not on the calling
     * thread.
     */
    public void onTypefaceRetrieved(TypefaceResult typefaceResult) {
        HandlerExecutor executor = (HandlerExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int result = typefaceResult.result;
        if (result == 0) {
            executor.execute(new FontTask(0, callback, typefaceResult.typeface));
        } else {
            executor.execute(new FailureTask(callback, result));
        }
    }

    /**
     * Copies both listener maps under their own locks, then calls listeners outside the locks, so
     * a listener can change a map without a ConcurrentModificationException. A map value of true
     * means the listener wants every status; with notifyAll false, only those entries are called.
     * Each listener gets its own StatusResult.
     */
    public void notifyListeners(boolean notifyAll, Status status) {
        HashMap firstListeners;
        HashMap resultListeners;
        // When the slots hold the synchronized maps made by the single-int constructor, locking on
        // the map object matches the lock Collections.synchronizedMap uses, so each copy sees a
        // consistent state.
        synchronized (this.primary) {
            firstListeners = new HashMap((Map) this.primary);
        }
        synchronized (this.secondary) {
            resultListeners = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) firstListeners.entrySet()) {
            if (notifyAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((ResultListener) entry.getKey()).onResult(new StatusResult(status));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultListeners.entrySet()) {
            if (notifyAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((ResultListener) entry.getKey()).onResult(new StatusResult(status));
            }
        }
    }

    /**
     * Builds a record seeded with the billing context from primary, attaches the event and hands
     * the built record to the LogSink in secondary. A null event logs nothing. Any Throwable
     * inside the try is caught and reported under "BillingLogger" instead of reaching the caller.
     */
    public void logBillingEvent(y4_2 event) {
        if (event == null) {
            return;
        }
        try {
            p5 builder = q5_2.t();
            builder.e((i5_2) this.primary);
            builder.d();
            q5_2.n((q5_2) builder.b, event);
            ((LogSink) this.secondary).log((q5_2) builder.b());
        } catch (Throwable e) {
            r1.h("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Replaces primary with a copy of the billing context that carries code, so the code stays on
     * every record this adapter logs afterward, not only this event. If building fails, primary
     * keeps its old value and the event is not logged.
     */
    public void logBillingEventCode(y4_2 event, int code) {
        try {
            l3 builder = ((i5_2) this.primary).g();
            builder.d();
            i5_2.n((i5_2) builder.b, code);
            this.primary = builder.b();
            logBillingEvent(event);
        } catch (Throwable e) {
            r1.h("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Same flow as logBillingEvent but attaches a result; a null result logs nothing.
     */
    public void logBillingResult(a5_2 result) {
        if (result == null) {
            return;
        }
        try {
            p5 builder = q5_2.t();
            builder.e((i5_2) this.primary);
            builder.d();
            q5_2.o((q5_2) builder.b, result);
            ((LogSink) this.secondary).log((q5_2) builder.b());
        } catch (Throwable e) {
            r1.h("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Same flow as logBillingEvent but attaches a status.
     */
    public void logBillingStatus(e5_2 status) {
        try {
            p5 builder = q5_2.t();
            builder.e((i5_2) this.primary);
            builder.d();
            q5_2.p((q5_2) builder.b, status);
            ((LogSink) this.secondary).log((q5_2) builder.b());
        } catch (Throwable e) {
            r1.h("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Same flow as logBillingEvent but attaches purchase-flow data.
     */
    public void logPurchaseFlow(t5_2 purchaseFlow) {
        try {
            p5 builder = q5_2.t();
            builder.e((i5_2) this.primary);
            builder.d();
            q5_2.r((q5_2) builder.b, purchaseFlow);
            ((LogSink) this.secondary).log((q5_2) builder.b());
        } catch (Throwable e) {
            r1.h("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Same flow as logBillingEvent but attaches usage data; null usage logs nothing.
     */
    public void logBillingUsage(u5_2 usage) {
        if (usage == null) {
            return;
        }
        try {
            p5 builder = q5_2.t();
            builder.e((i5_2) this.primary);
            builder.d();
            q5_2.s((q5_2) builder.b, usage);
            ((LogSink) this.secondary).log((q5_2) builder.b());
        } catch (Throwable e) {
            r1.h("BillingLogger", "Unable to log.", e);
        }
    }

    @Override
    public String toString() {
        // Only type 8 has a custom form: an owner of class Foo with entries "a=1" and "b=2" gives
        // "Foo{a=1, b=2}", and no entries give "Foo{}". Other types use Object's default.
        if (this.type != 8) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(100);
        sb.append(this.secondary.getClass().getSimpleName());
        sb.append('{');
        ArrayList params = (ArrayList) this.primary;
        int size = params.size();
        for (int i = 0; i < size; i++) {
            sb.append((String) params.get(i));
            // The separator goes only between items, never after the last one.
            if (i < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Leaves both slots null; the boolean only selects this overload.
     */
    public Adapter(int type, boolean marker) {
        this.type = type;
    }

    public Adapter(int type) {
        this.type = type;
        // Type 9 pairs a SparseIntArray with the shared Availability instance, and type 13 pairs a
        // ReentrantLock with an insertion-ordered map. Any other type gets two synchronized
        // weak-key maps, the form notifyListeners copies, whose entries drop once a key is no
        // longer strongly reachable.
        switch (type) {
            case 9:
                this.primary = new SparseIntArray();
                this.secondary = Availability.INSTANCE;
                return;
            case 13:
                this.primary = new ReentrantLock();
                this.secondary = new LinkedHashMap();
                return;
            default:
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
        }
    }

    /**
     * Creates the billing logger (type 25), whose sink sends "proto"-encoded records to the
     * default destination. Any failure during setup, including an unsupported encoding, is caught
     * and marks the sink failed rather than failing construction; both slots are assigned either
     * way.
     */
    public Adapter(Context context, i5_2 billingContext) {
        this.type = 25;
        LogSink sink = new LogSink();
        try {
            RuntimeHolder.initialize(context);
            x0_2 factory = RuntimeHolder.instance().newFactory(Destinations.DEFAULT);
            EncodingName encoding = new EncodingName("proto");
            Converter converter = new Converter();
            Set supported = (Set) factory.b;
            // The factory's supported-encoding set is checked before the transport is built, so an
            // unsupported encoding ends setup here.
            if (!supported.contains(encoding)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supported));
            }
            sink.transport = new x0_2((TransportTarget) factory.c, encoding, converter, (RuntimeHolder) factory.d);
        } catch (Throwable e) {
            sink.failed = true;
        }
        this.secondary = sink;
        this.primary = billingContext;
    }

    public Adapter(TTDelegateActivity activity, String key) {
        this.type = 1;
        this.secondary = key;
        // Holds the activity weakly so this callback does not keep it alive; the reporting key
        // sits in secondary.
        this.primary = new WeakReference(activity);
    }

    public Adapter(Channel channel) {
        this.type = 3;
        // Source and target wrap the input and output streams of the same connection and are
        // handed out by getSource and getTarget.
        this.primary = new ChannelSource(channel, channel.connection.streams().input());
        this.secondary = new ChannelTarget(channel, channel.connection.streams().output(), -1L);
    }

    public Adapter(ApiClient client, Converter converter) {
        this.type = 2;
        this.secondary = "ClientTelemetry.API";
        this.primary = client;
    }

    public Adapter(Context context) {
        this.type = 22;
        // Type 22 starts with no backend map; findBackend fills secondary lazily.
        this.secondary = null;
        this.primary = context;
    }

    public Adapter(Object bytes, String name) {
        this.type = 12;
        this.primary = name;
        // bytes must be a byte array or this cast throws; loadBytes returns it for any type other
        // than 11.
        this.secondary = (byte[]) bytes;
    }

    public Adapter(AxisHelper axisHelper) {
        this.type = 26;
        this.primary = axisHelper;
        // The check starts with no flags; findNextFocus sets them before each test.
        BoundsCheck boundsCheck = new BoundsCheck();
        boundsCheck.flags = 0;
        this.secondary = boundsCheck;
    }

    public Adapter(Object owner) {
        // The owner only supplies the class name that toString shows, while primary collects the
        // addParam entries.
        this.type = 8;
        this.secondary = owner;
        this.primary = new ArrayList();
    }
}
