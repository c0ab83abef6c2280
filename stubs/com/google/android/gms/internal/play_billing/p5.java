// Stand-in for Play Billing's generated messages: the builder of a log record.
package com.google.android.gms.internal.play_billing;

public final class p5 extends l3 {
    p5(q5_2 record) {
        super(record);
    }

    public void e(i5_2 context) {
        ((q5_2) b).context = context;
    }
}
