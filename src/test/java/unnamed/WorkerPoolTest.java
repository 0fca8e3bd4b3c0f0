/*
 * Checks four executors against one TaskCallbacks that always reports the event thread and
 * collects asyncExec tasks in a list. BackgroundTaskPool runs a task on a thread of its own, named
 * with the pool's prefix. InlineTaskQueue runs it on the caller before execute returns.
 * MainThreadExecutor runs it at once because the caller counts as the event thread, and
 * DeferredTaskExecutor only posts it, so it runs when the posted tasks are run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class WorkerPoolTest {
    private final List<Runnable> posted = new ArrayList<>();
    /**
     * Tasks handed to asyncExec are not run but kept in posted, so the test decides when they run.
     */
    private final TaskCallbacks onEventThread = new TaskCallbacks() {
        @Override
        public boolean isEventDispatchThread() {
            return true;
        }

        @Override
        public void asyncExec(Runnable task) {
            posted.add(task);
        }
    };

    @Test
    void poolsRunTasksOnTheirOwnThreadsOrInLineWithoutThreads() throws Exception {
        final CompletableFuture<Thread> worker = new CompletableFuture<>();
        new BackgroundTaskPool(onEventThread, 20).execute(() -> worker.complete(Thread.currentThread()));
        // Waits up to five seconds for the worker and throws TimeoutException if nothing completes
        // the future.
        assertNotSame(Thread.currentThread(), worker.get(5, TimeUnit.SECONDS));
        assertTrue(worker.get().getName().startsWith("BackgroundTaskPool-"));

        final CompletableFuture<Thread> inline = new CompletableFuture<>();
        new InlineTaskQueue(onEventThread, 0).execute(() -> inline.complete(Thread.currentThread()));
        // getNow(null) gives null unless the task already ran, so the inline queue must have run
        // it on this thread during execute.
        assertSame(Thread.currentThread(), inline.getNow(null));
    }

    @Test
    void deferredTasksWaitForALaterEventWhileMainThreadTasksRunAtOnce() {
        final List<String> ran = new ArrayList<>();
        new MainThreadExecutor(onEventThread).execute(() -> ran.add("main"));
        new DeferredTaskExecutor(onEventThread).execute(() -> ran.add("deferred"));
        // Only the main-thread task has run so far; the deferred one waits in posted.
        assertEquals(List.of("main"), ran);
        posted.forEach(Runnable::run);
        assertEquals(List.of("main", "deferred"), ran);
    }
}
