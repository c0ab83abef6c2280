package coroutine;

import async.ResumeCallback;

import loader.LoadTask;

import scheduling.Scheduler;

public final class Coroutines {
    /**
     * Runs the task on the scheduler and resumes the callback with its result or failure. Returns
     * null at once, before the task has run.
     */
    public static Object runWith(Scheduler scheduler, LoadTask task, ResumeCallback callback) {
        scheduler.execute(() -> {
            Object result;
            try {
                result = task.call();
            } catch (Throwable e) {
                callback.resumeWithException(e);
                return;
            }
            callback.resume(result);
        });
        return null;
    }
}
