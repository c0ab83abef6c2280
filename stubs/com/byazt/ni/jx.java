// Stand-in for the host's hooks: closes the activity that a report came from.
package com.byazt.ni;

import android.app.Activity;

public final class jx {
    public static void hp(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }
}
