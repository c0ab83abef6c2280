/*
 * Checks the action mode Adapter that joins a SupportActionMode to a plain ActionMode.Callback
 * through ActionModeCallbackWrapper and an ActivityDelegate. The callback appends what it is given
 * to told, so a test can see which wrapped objects reach it and whether the same ones are reused.
 * One test prepares twice and compares the wrappers. The other fills the delegate with a window, a
 * pending runnable, a popup, a view, a running animation and a mode, then checks what destroying
 * the mode cancels, clears and fades.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import action.ActionModeAdapter;
import action.SupportActionMode;

import android.app.Activity;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import animation.PropertyAnimation;

import delegate.ActivityDelegate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import menu.MenuImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.ActionModeCallbackWrapper;

@RunWith(RobolectricTestRunner.class)
public class ActionModeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A mock, so its title and identity can be checked through the wrapper the adapter builds.
     */
    private final SupportActionMode mode = mock(SupportActionMode.class);
    /**
     * Holds each ActionMode and Menu the callback receives, in call order.
     */
    private final List<Object> told = new ArrayList<>();
    private final ActivityDelegate delegate = new ActivityDelegate();
    private final Adapter adapter = new Adapter(0, new ActionModeCallbackWrapper(activity, new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            // Records nothing, so told holds only what prepare and destroy pass in.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            told.add(actionMode);
            told.add(menu);
            // Returning true is what prepareActionMode is expected to pass back to the test.
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            told.add(actionMode);
        }
    }), delegate);

    @Test
    public void prepareWrapsTheModeAndMenuOnce() {
        MenuImpl menu = mock(MenuImpl.class);
        // Size and title are stubbed so the test can tell that the wrappers forward to these
        // mocks.
        when(menu.size()).thenReturn(3);
        when(mode.getTitle()).thenReturn("title");
        assertTrue(adapter.prepareActionMode(mode, menu));
        assertTrue(adapter.prepareActionMode(mode, menu));
        // told[0] and told[1] are the objects the callback received, expected to forward getTitle
        // and size to the mocks.
        assertEquals("title", ((ActionMode) told.get(0)).getTitle());
        assertEquals(3, ((Menu) told.get(1)).size());
        // The second prepare must hand the callback the same wrapper objects, so the wrappers are
        // kept rather than rebuilt.
        assertSame(told.get(0), told.get(2));
        assertSame(told.get(1), told.get(3));
    }

    @Test
    public void destroyTellsTheCallbackAndFadesTheViewOut() {
        boolean[] shown = {false};
        delegate.window = activity.getWindow();
        delegate.showActionModePopup = () -> shown[0] = true;
        // Posting the runnable 100 ms ahead lets the test check that destroy removes it before the
        // looper would run it.
        delegate.window.getDecorView().postDelayed(delegate.showActionModePopup, 100);
        delegate.actionModePopup = new PopupWindow(activity);
        delegate.actionModeView = new View(activity);
        // The view is attached so that its alpha and visibility changes can be checked.
        activity.addContentView(delegate.actionModeView, new android.view.ViewGroup.LayoutParams(10, 10));
        PropertyAnimation running = mock(PropertyAnimation.class);
        delegate.fadeAnimation = running;
        delegate.actionMode = mode;

        adapter.onActionModeDestroyed(mode);
        // Destroy must cancel the fade that is already running.
        verify(running).cancel();
        // The callback got an ActionModeAdapter wrapping the destroyed mode.
        assertSame(mode, ((ActionModeAdapter) told.get(0)).mode);
        assertNull(delegate.actionMode);
        // Two seconds of looper time let the posted runnable come due and let the new fade finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Still false, so the posted runnable was removed before it ran.
        assertFalse(shown[0]);
        // After the fade the view is fully transparent and gone, and the delegate has dropped its
        // animation.
        assertEquals(0f, delegate.actionModeView.getAlpha(), 0f);
        assertEquals(View.GONE, delegate.actionModeView.getVisibility());
        assertNull(delegate.fadeAnimation);
    }
}
