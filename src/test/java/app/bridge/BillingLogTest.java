/*
 * Checks that the billing log calls on the Adapter reach RuntimeHolder's shared event store as cct
 * events with proto encoding. Each event is expected to carry a Java-serialized record of the
 * payload and a context code. The store's list is shared by every test, so counts are taken
 * relative to its size before each call. The tests also check that a code given with one call
 * leaves billingContext unchanged. Null payloads, and an adapter whose sink failed to set up, must
 * add nothing.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import billinglog.LogSink;

import com.google.android.gms.internal.play_billing.a5_2;
import com.google.android.gms.internal.play_billing.e5_2;
import com.google.android.gms.internal.play_billing.i5_2;
import com.google.android.gms.internal.play_billing.q5_2;
import com.google.android.gms.internal.play_billing.t5_2;
import com.google.android.gms.internal.play_billing.u5_2;
import com.google.android.gms.internal.play_billing.y4_2;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transport.RuntimeHolder;

import upload.EventStore;

@RunWith(RobolectricTestRunner.class)
public class BillingLogTest {
    private final i5_2 billingContext = new i5_2();
    private final Adapter adapter = new Adapter(RuntimeEnvironment.getApplication(), billingContext);
    /**
     * A live list shared by all tests and never reset between them.
     */
    private final List<EventStore.Event> events = RuntimeHolder.instance().store.events;

    /** The record of the last event in the store, decoded. */
    private q5_2 lastRecord() throws Exception {
        // Assumes the store holds at least one event and that its payload deserializes to a q5_2.
        byte[] payload = events.get(events.size() - 1).payload;
        return (q5_2) new ObjectInputStream(new ByteArrayInputStream(payload)).readObject();
    }

    @Test
    public void loggedEventReachesTheStoreWithItsContext() throws Exception {
        // After i5_2.n with 7, the next record is expected to carry code 7 in its context.
        i5_2.n(billingContext, 7);
        int before = events.size();
        adapter.logBillingEvent(new y4_2());
        assertEquals(before + 1, events.size());
        EventStore.Event event = events.get(before);
        assertEquals("cct", event.target.backendName);
        assertEquals("proto", event.encoding.toString());
        q5_2 record = lastRecord();
        assertEquals(7, record.context.code);
        assertTrue(record.payload instanceof y4_2);
    }

    @Test
    public void codesNullPayloadsAndFailedSetUp() throws Exception {
        // A code given with the call goes into the record while billingContext.code stays 0.
        adapter.logBillingEventCode(new y4_2(), 5);
        assertEquals(5, lastRecord().context.code);
        assertEquals(0, billingContext.code);
        adapter.logBillingResult(new a5_2());
        adapter.logBillingStatus(new e5_2());
        adapter.logPurchaseFlow(new t5_2());
        adapter.logBillingUsage(new u5_2());
        // The code 5 from logBillingEventCode carries on into the records logged after it without
        // a code.
        assertEquals(5, lastRecord().context.code);
        assertTrue(lastRecord().payload instanceof u5_2);

        int before = events.size();
        // Null payloads are expected to be dropped without adding events.
        adapter.logBillingEvent(null);
        adapter.logBillingResult(null);
        adapter.logBillingUsage(null);
        // A null context makes the sink's set-up fail; its failed flag is set and the later calls
        // add no events.
        Adapter failed = new Adapter((Context) null, billingContext);
        assertTrue(((LogSink) failed.secondary).failed);
        failed.logBillingStatus(new e5_2());
        failed.logBillingEventCode(new y4_2(), 3);
        assertEquals(before, events.size());
    }
}
