package scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs blocking work on a pool that grows as tasks wait.
 */
public final class IoScheduler implements Scheduler {
    public static final IoScheduler INSTANCE = new IoScheduler();

    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
