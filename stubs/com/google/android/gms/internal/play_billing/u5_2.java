// Stand-in for Play Billing's generated messages: a billing usage.
package com.google.android.gms.internal.play_billing;

public final class u5_2 extends Message {
}
