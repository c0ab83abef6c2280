/*
 * Checks several small Adapter kinds, each chosen by its constructor arguments. They cover
 * toString with params, notifyListeners over two listener maps, and typeface results sent through
 * a handler. They also cover a host report callback holding an activity by weak reference, and
 * bytes loaded from a file or from a held array. Results are read from recorded lists, logs or a
 * future. The handler and background cases need the main looper to run, or a wait, before the
 * result shows.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import async.ResumeCallback;

import com.google.android.gms.common.api.Status;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import executor.HandlerExecutor;

import font.TypefaceResult;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import result.ResultListener;

import support.FontCallback;

@RunWith(RobolectricTestRunner.class)
public class SmallCallbacksTest {
    /**
     * An empty class whose simple name, Foo, starts the printed text.
     */
    static final class Foo {
    }

    @Test
    public void type8PrintsTheOwnerAndItsParams() {
        Adapter adapter = new Adapter(new Foo());
        // addParam takes the value first and the name second; a null value prints as null.
        adapter.addParam(1, "a");
        adapter.addParam("x", "b");
        adapter.addParam(null, "c");
        assertEquals("Foo{a=1, b=x, c=null}", adapter.toString());
    }

    @Test
    public void notifyListenersTellsMarkedListenersOrAll() {
        List<Object> told = new ArrayList<>();
        ResultListener marked = result -> told.add("marked " + result.status);
        ResultListener unmarked = result -> told.add("unmarked " + result.status);
        // The test uses secondary and primary as maps from listener to a mark, and fills them
        // directly.
        Adapter adapter = new Adapter(0);
        ((Map) adapter.secondary).put(marked, true);
        ((Map) adapter.secondary).put(unmarked, false);
        Status status = new Status();
        // With false, only listeners marked true are told, so unmarked is skipped.
        adapter.notifyListeners(false, status);
        assertEquals(List.of("marked " + status), told);
        // With true, every listener is told, bringing the count to 3.
        adapter.notifyListeners(true, status);
        assertEquals(3, told.size());
        assertTrue(told.contains("unmarked " + status));
        ResultListener first = result -> told.add("first " + result.status);
        ((Map) adapter.primary).put(first, true);
        adapter.notifyListeners(false, status);
        assertTrue(told.containsAll(List.of("first " + status, "marked " + status)));
        assertEquals(5, told.size());
    }

    @Test
    public void typefaceResultsAreToldThroughTheHandler() {
        List<Object> told = new ArrayList<>();
        FontCallback callback = new FontCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                told.add(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                told.add(reason);
            }
        };
        // The HandlerExecutor on the main looper holds back each call until the looper runs.
        Adapter adapter = new Adapter(0, callback, new HandlerExecutor(new Handler(Looper.getMainLooper())));
        adapter.onTypefaceRetrieved(new TypefaceResult(0, Typeface.DEFAULT));
        // A result with code -3 and no typeface is expected to reach onTypefaceRequestFailed with
        // reason -3, while code 0 delivers the typeface.
        adapter.onTypefaceRetrieved(new TypefaceResult(-3, null));
        assertEquals(List.of(), told);
        // Running the looper delivers both, in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Typeface.DEFAULT, -3), told);
    }

    @Test
    public void type1ReportsAndFinishesTheActivityWhileItLives() {
        TTDelegateActivity activity = Robolectric.buildActivity(TTDelegateActivity.class).setup().get();
        // Keeps the activity in a WeakReference in primary, with "key" used in each report.
        Adapter adapter = new Adapter(activity, "key");
        // While the activity lives, hp(message) is expected to log "key: message" and finish the
        // activity.
        adapter.hp("message");
        assertTrue(activity.isFinishing());
        ((WeakReference) adapter.primary).clear();
        adapter.hp();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("HostReporter");
        assertEquals("key: message", logs.get(0).msg);
        assertEquals("key", logs.get(1).msg);
    }

    /**
     * Gives loadBytes a ResumeCallback that completes the future, and checks that loadBytes
     * returns null, so the bytes come only through the callback.
     */
    private static CompletableFuture<Object> load(Adapter adapter) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        Object returned = adapter.loadBytes(new ResumeCallback() {
            @Override
            public void resume(Object result) {
                future.complete(result);
            }

            @Override
            public void resumeWithException(Throwable error) {
                future.completeExceptionally(error);
            }
        });
        assertNull(returned);
        return future;
    }

    @Test
    public void type11ReadsItsFileInTheBackgroundAndType12ReturnsItsBytes() throws Exception {
        File file = File.createTempFile("bytes", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        // The read happens off the calling thread, so the test waits up to ten seconds for the
        // bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) load(new Adapter(11, file, null)).get(10, TimeUnit.SECONDS));
        try {
            // A missing file fails the callback with NoSuchFileException, which the future wraps
            // in ExecutionException.
            load(new Adapter(11, new File(file.getPath() + ".missing"), null)).get(10, TimeUnit.SECONDS);
            // Reached only if reading the missing file succeeded.
            throw new AssertionError("a missing file was read");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof NoSuchFileException);
        }

        byte[] bytes = {4};
        // The Object cast picks the constructor for held bytes. loadBytes then returns the same
        // array at once and accepts a null callback.
        Adapter adapter = new Adapter((Object) bytes, "name");
        assertSame(bytes, adapter.loadBytes(null));
        assertEquals("name", adapter.getName());
    }
}
