// Stand-in for Play Billing's generated messages: a billing result.
package com.google.android.gms.internal.play_billing;

public final class a5_2 extends Message {
}
