package loader;

import app.bridge.Adapter;

import async.ResumeCallback;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * Reads the bytes of the file that a type 11 adapter keeps in primary.
 */
public final class LoadTask implements Callable<Object> {
    private final Adapter adapter;

    public LoadTask(Adapter adapter, ResumeCallback callback) {
        this.adapter = adapter;
    }

    @Override
    public Object call() throws Exception {
        return Files.readAllBytes(((File) adapter.primary).toPath());
    }
}
