package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssertCheck;

/**
 * Tasks held back until the application is ready for them. Until start() they only queue; from
 * then on runAll() (or flush()) runs what has queued, in order, on the event dispatch thread.
 */
final class DeferredTaskQueue
{
    final MainApplication owner;
    private final List<Runnable> tasks = new ArrayList<>();
    private boolean started;

    DeferredTaskQueue(final MainApplication owner)
    {
        this.owner = owner;
    }

    synchronized void post(final Runnable task)
    {
        this.tasks.add(task);
    }

    /**
     * Lets queued tasks run; the ones already queued are run at the end of the current event.
     */
    void start()
    {
        synchronized (this) {
            this.started = true;
        }
        this.owner.runAtEndOfCurrentEvent(this::runAll);
    }

    void runAll()
    {
        assert AssertCheck.check(this.owner.isEventDispatchThread());
        final List<Runnable> toRun;
        synchronized (this) {
            if (!this.started) {
                return;
            }
            toRun = new ArrayList<>(this.tasks);
            this.tasks.clear();
        }
        for (final Runnable task : toRun) {
            task.run();
        }
    }

    void flush()
    {
        runAll();
    }
}
