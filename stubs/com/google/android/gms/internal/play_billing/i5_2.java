// Stand-in for Play Billing's generated messages: the billing context stamped on each record.
package com.google.android.gms.internal.play_billing;

public final class i5_2 extends Message {
    public int code;

    public h5_2 g() {
        return new h5_2((i5_2) copy());
    }

    public static void n(i5_2 context, int code) {
        context.code = code;
    }
}
