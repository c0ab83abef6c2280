// Stand-in for Play Billing's generated messages: a billing status.
package com.google.android.gms.internal.play_billing;

public final class e5_2 extends Message {
}
