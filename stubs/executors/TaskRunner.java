package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in executor of the outside client SDK (see service.ServiceManager): runs tasks on one background thread. */
public final class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
