// Stand-in for Play Billing's generated messages: one log record, a context and one payload.
package com.google.android.gms.internal.play_billing;

public final class q5_2 extends Message {
    public i5_2 context;
    public Message payload;

    public static p5 t() {
        return new p5(new q5_2());
    }

    public static void n(q5_2 record, y4_2 event) {
        record.payload = event;
    }

    public static void o(q5_2 record, a5_2 result) {
        record.payload = result;
    }

    public static void p(q5_2 record, e5_2 status) {
        record.payload = status;
    }

    public static void r(q5_2 record, t5_2 purchaseFlow) {
        record.payload = purchaseFlow;
    }

    public static void s(q5_2 record, u5_2 usage) {
        record.payload = usage;
    }
}
