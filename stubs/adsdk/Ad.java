// Stand-in for the ad SDK: one loaded ad, whose view is a text naming the ad's code id.
package adsdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Ad {
    public final TextView view;

    Ad(Activity activity, AdRequest request) {
        view = new TextView(activity);
        view.setText("ad " + request.codeId);
        view.setLayoutParams(new ViewGroup.LayoutParams(request.width, request.height));
    }

    /**
     * Puts the ad's view over the activity's content.
     */
    public void show(Activity activity) {
        activity.addContentView(view, view.getLayoutParams());
    }
}
