// Stand-in for Play Billing's generated messages: the builder of a billing context.
package com.google.android.gms.internal.play_billing;

public final class h5_2 extends l3 {
    h5_2(i5_2 context) {
        super(context);
    }
}
