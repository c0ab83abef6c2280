/*
 * Adapts an Android Handler to Executor. execute posts each task to the handler's queue, so the
 * task runs later on that handler's Looper thread.
 */
package executor;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each task on its handler's thread.
 */
public final class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
