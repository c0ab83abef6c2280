// Stand-in for Play Billing's generated messages: what every message can do.
package com.google.android.gms.internal.play_billing;

import java.io.Serializable;

public class Message implements Cloneable, Serializable {
    Message copy() {
        try {
            return (Message) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
