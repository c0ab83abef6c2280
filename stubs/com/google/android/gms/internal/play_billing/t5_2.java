// Stand-in for Play Billing's generated messages: a purchase flow.
package com.google.android.gms.internal.play_billing;

public final class t5_2 extends Message {
}
