/*
 * Runs the plug-in once with printing on and prints, after each view, what its container and the
 * activity's content show. It creates one banner, feed, full-screen, reward and splash view in
 * turn, then a banner with an empty code id. It makes no assertions: the printed lines, together
 * with the channel messages Engine prints, are its whole output.
 */
package ad.pangle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example that the README starts: the engine's part, one view of each type and one that fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    /**
     * Lists every TextView child as [text widthxheight], for example [ad banner-1 320x50]. Other
     * children are skipped, and a group with no TextView gives " nothing". The view must be a
     * ViewGroup.
     */
    private static String shows(View view) {
        ViewGroup group = (ViewGroup) view;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                text.append(" [").append(((TextView) child).getText()).append(' ')
                        .append(child.getLayoutParams().width).append('x').append(child.getLayoutParams().height).append(']');
            }
        }
        return text.length() == 0 ? " nothing" : text.toString();
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Engine engine = new Engine(true);
        Object[][] views = {
            {"banner", new Object[] {"codeId", "banner-1", "width", 320, "height", 50}},
            {"feed", new Object[] {"codeId", "feed-2", "width", 300, "height", 250}},
            {"fullscreen", new Object[] {"codeId", "video-3"}},
            {"reward", new Object[] {"codeId", "reward-4"}},
            {"splash", new Object[] {"codeId", "splash-5", "timeout", 3000}},
            {"banner", new Object[] {"codeId", "", "width", 320, "height", 50}},
        };
        for (int i = 0; i < views.length; i++) {
            // View ids start at 1, so the failing banner is view 6 and its failure goes out on
            // ad_pangle/6.
            View container = engine.create(activity, (String) views[i][0], i + 1, (Object[]) views[i][1]).getView();
            // The activity's content is printed too because full-screen and reward ads appear
            // there rather than in their container. Ads added earlier stay there as the loop goes
            // on.
            System.out.println(views[i][0] + " view " + (i + 1) + " container shows:" + shows(container)
                    + "; the activity shows:" + shows(activity.findViewById(android.R.id.content)));
        }
    }
}
