package billinglog;

import androidx.lifecycle.x0_2;

import com.google.android.gms.internal.play_billing.q5_2;

/**
 * Sends billing records through its transport, unless setting the transport up failed.
 */
public final class LogSink {
    public x0_2 transport;
    public boolean failed;

    public void log(q5_2 record) {
        if (!failed) {
            transport.send(record);
        }
    }
}
