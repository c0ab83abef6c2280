// Stand-in for Play Billing's generated messages: a message builder.
package com.google.android.gms.internal.play_billing;

public class l3 {
    public Message b;

    l3(Message message) {
        this.b = message;
    }

    /**
     * Copies the message before a change, so a message already built never changes.
     */
    public final void d() {
        b = b.copy();
    }

    public final Message b() {
        return b;
    }
}
