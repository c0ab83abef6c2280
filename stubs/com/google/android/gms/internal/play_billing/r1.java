// Stand-in for Play Billing's logger.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class r1 {
    public static void h(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
