/*
 * Checks three kinds of Adapter. One looks up transport backend factories named in the meta-data
 * of the TransportBackendDiscovery service. The others build a BackendContext or an Uploader on
 * get(). Meta-data is added through Robolectric's package manager shadow. The tests pin down the
 * backend: key prefix, the comma list in values, the result for bad entries, and that one adapter
 * reads the meta-data only once.
 */
package app.bridge;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import app.ContextHolder;

import backend.BackendContext;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import common.DefaultClock;

import di.Dependency;

import lazy.Holder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import upload.EventStore;
import upload.Uploader;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Registers the discovery service with this meta-data, as a caller's manifest would. */
    private void declareBackends(Bundle metaData) {
        // Declared under this app's own package name so that it is found as the app's service.
        ServiceInfo service = new ServiceInfo();
        service.packageName = context.getPackageName();
        service.name = TransportBackendDiscovery.class.getName();
        service.metaData = metaData;
        shadowOf(context.getPackageManager()).addOrUpdateService(service);
    }

    @Test
    public void findBackendMakesTheClassListedForEachName() {
        Bundle metaData = new Bundle();
        // The value is split on commas and trimmed, so " a, ,b " names a and b, and the blank
        // middle entry yields no usable name.
        metaData.putString("backend:" + CctBackendFactory.class.getName(), " a, ,b ");
        // Names a class that does not exist, so findBackend("missing") is expected to give null
        // rather than throw.
        metaData.putString("backend:no.such.Factory", "missing");
        // This key lacks the backend: prefix, so its name is not expected to be found.
        metaData.putString(CctBackendFactory.class.getName(), "unprefixed");
        // An int value under a prefixed key, one of the entries the lookup must get past.
        metaData.putInt("backend:" + CctBackendFactory.class.getName() + "2", 3);
        declareBackends(metaData);
        Adapter adapter = new Adapter(context);

        assertTrue(adapter.findBackend("a") instanceof CctBackendFactory);
        // Each call is expected to make a new factory instance rather than reuse one.
        assertNotSame(adapter.findBackend("b"), adapter.findBackend("b"));
        assertNull(adapter.findBackend(""));
        assertNull(adapter.findBackend("unknown"));
        assertNull(adapter.findBackend("unprefixed"));
        assertNull(adapter.findBackend("missing"));
    }

    @Test
    public void missingMetaDataIsNotReadAgain() {
        Adapter adapter = new Adapter(context);
        // This first lookup finds no meta-data. The adapter is expected to remember that and not
        // query again, so the declaration made afterwards is not seen.
        assertNull(adapter.findBackend("a"));
        Bundle metaData = new Bundle();
        metaData.putString("backend:" + CctBackendFactory.class.getName(), "a");
        declareBackends(metaData);
        assertNull(adapter.findBackend("a"));
    }

    @Test
    public void type23GivesABackendContext() {
        // The clock value in this Holder is expected to become the BackendContext's time source.
        Holder clock = new Holder();
        clock.value = new DefaultClock();
        BackendContext backendContext = (BackendContext) new Adapter(23, new ContextHolder(context), clock).get();
        assertSame(context, backendContext.context);
        assertSame(clock.value, backendContext.timeSource);
    }

    @Test
    public void otherTypesGiveANewUploaderEachCall() {
        EventStore store = new EventStore();
        // One lambda serves as both dependencies, and each call gives the same store.
        Dependency stores = () -> store;
        Adapter adapter = new Adapter(24, stores, stores);
        Uploader uploader = (Uploader) adapter.get();
        assertSame(store, uploader.store);
        // Each get() is expected to build a new Uploader.
        assertNotSame(uploader, adapter.get());
    }
}
