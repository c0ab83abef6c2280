/*
 * Checks through Robolectric that each ad view type the plug-in registers shows the ad it loads,
 * and that bad loads report failure. Each test asks the Engine to create a view by type name, with
 * a view id and name/value arguments. Banner, feed and splash ads are expected as the last child
 * of their container. Full-screen and reward ads are expected on top of the activity's content.
 * Failures are checked through the channel messages Engine records and through the log tags.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    /**
     * Engine(false) attaches the plug-in and records its factories and messages without printing
     * them.
     */
    private final Engine engine = new Engine(false);
    /**
     * The activity has been taken through its lifecycle by setup(), so views can be added to its
     * content.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The ad that the group shows last, checked by its text and size. */
    private static void assertShows(View group, String text, int width, int height) {
        // An empty group makes getChildAt get index -1, and the test then fails instead of
        // checking anything.
        ViewGroup parent = (ViewGroup) group;
        // Takes the last child, so for content() it checks the view added most recently over the
        // activity.
        TextView ad = (TextView) parent.getChildAt(parent.getChildCount() - 1);
        assertEquals(text, ad.getText().toString());
        assertEquals(width, ad.getLayoutParams().width);
        assertEquals(height, ad.getLayoutParams().height);
    }

    /**
     * android.R.id.content is the frame that addContentView adds to, which is where Ad.show puts
     * its view.
     */
    private View content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void bannerPutsItsAdInTheContainer() {
        View container = engine.create(activity, "banner", 1, "codeId", "b", "width", 320, "height", 50).getView();
        assertShows(container, "ad b", 320, 50);
        // A successful load sends no channel message, so the list stays empty.
        assertEquals(List.of(), engine.messages);
    }

    @Test
    public void feedPutsItsAdInTheContainer() {
        View container = engine.create(activity, "feed", 2, "codeId", "f", "width", 300, "height", 250).getView();
        assertShows(container, "ad f", 300, 250);
    }

    @Test
    public void fullScreenShowsItsAdOverTheActivity() {
        engine.create(activity, "fullscreen", 3, "codeId", "v");
        // No size is passed here, so 640 by 320 is the size the test expects the plug-in to give
        // full-screen ads on its own.
        assertShows(content(), "ad v", 640, 320);
    }

    @Test
    public void rewardShowsItsAdOverTheActivity() {
        engine.create(activity, "reward", 4, "codeId", "r");
        assertShows(content(), "ad r", 640, 320);
    }

    @Test
    public void splashPutsItsAdInTheContainer() {
        View container = engine.create(activity, "splash", 5, "codeId", "s", "timeout", 3000).getView();
        assertShows(container, "ad s", 640, 320);
    }

    @Test
    public void failedLoadsAndNoActivityReportOnFailed() {
        // Each load has an empty code id, which the loader answers with error code 1, so each of
        // the five types is expected to send onFailed on the channel ad_pangle/<viewId>.
        engine.create(activity, "banner", 1, "codeId", "", "width", 320, "height", 50);
        engine.create(activity, "feed", 2, "codeId", "", "width", 320, "height", 50);
        engine.create(activity, "fullscreen", 3, "codeId", "");
        engine.create(activity, "reward", 4, "codeId", "");
        engine.create(activity, "splash", 5, "codeId", "", "timeout", 3000);
        // A valid code id with timeout 0 is refused by loadSplashAd, so view 6 fails too.
        engine.create(activity, "splash", 6, "codeId", "s", "timeout", 0);
        // The application is not an Activity, which createAdNative needs, so view 7 fails and its
        // container is expected to stay empty.
        View container = engine.create(activity.getApplication(), "banner", 7, "codeId", "b", "width", 320, "height", 50).getView();
        assertEquals(List.of("ad_pangle/1 onFailed", "ad_pangle/2 onFailed", "ad_pangle/3 onFailed", "ad_pangle/4 onFailed",
                "ad_pangle/5 onFailed", "ad_pangle/6 onFailed", "ad_pangle/7 onFailed"), engine.messages);
        assertEquals(0, ((ViewGroup) container).getChildCount());
        // Each type logs under its own tag, and the check wants a line carrying error code 1 from
        // the empty code id.
        for (String tag : new String[] {"AdPangleBanner", "AdPangleFeed", "AdPangleFullScreen", "AdPangleReward", "AdPangleSplash"}) {
            assertTrue(tag, ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains("错误码: 1,")));
        }
    }
}
