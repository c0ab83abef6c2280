package scheduling;

import java.util.concurrent.Executor;

/**
 * Where coroutine work runs.
 */
public interface Scheduler extends Executor {
}
