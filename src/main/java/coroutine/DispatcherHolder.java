package coroutine;

import java.util.concurrent.ForkJoinPool;

import scheduling.Scheduler;

public final class DispatcherHolder {
    /** The default scheduler, for work that keeps the processor busy. */
    public static final Scheduler dispatcher = ForkJoinPool.commonPool()::execute;
}
