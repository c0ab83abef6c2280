// Stand-in for Play Billing's generated messages: a billing event.
package com.google.android.gms.internal.play_billing;

public final class y4_2 extends Message {
}
