package unnamed;

import com.drarovan.ramona.core.WorkQueue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The queues edit tasks are submitted to (ArrangerClipOps): the edit queue runs them one after
 * another, in the order they came, on a thread of its own.
 */
final class TaskQueues {
    private static final ExecutorService EDIT_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "Edit queue");
        thread.setDaemon(true);
        return thread;
    });

    private static final WorkQueue EDIT_QUEUE = EDIT_EXECUTOR::execute;

    private TaskQueues()
    {
    }

    static WorkQueue editQueue()
    {
        return EDIT_QUEUE;
    }
}
