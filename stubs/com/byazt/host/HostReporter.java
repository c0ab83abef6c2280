// Stand-in for the host's hooks: reports to the host, here by logging the report.
package com.byazt.host;

import android.util.Log;

public final class HostReporter {
    public static void hp(String key) {
        Log.i("HostReporter", key);
    }

    public static void hp(String key, String message) {
        Log.i("HostReporter", key + ": " + message);
    }
}
