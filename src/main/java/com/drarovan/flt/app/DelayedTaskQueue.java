package com.drarovan.flt.app;

import java.util.TimerTask;

import unnamed.Item2;

/**
 * A queue whose submitted task runs on the application's event dispatch thread after the delay; a
 * task submitted before the delay ends replaces the one still waiting, so of a burst of requests
 * only the last runs.
 */
final class DelayedTaskQueue implements Item2
{
    private final Application owner;
    private final long delayMillis;
    private TimerTask waiting;

    DelayedTaskQueue(final Application owner, final long delayMillis)
    {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    public synchronized void submit(final Runnable task)
    {
        if (this.waiting != null) {
            this.waiting.cancel();
        }
        final TimerTask[] scheduled = new TimerTask[1];
        scheduled[0] = this.owner.schedule(() -> {
            synchronized (this) {
                if (this.waiting != scheduled[0]) {
                    return;
                }
                this.waiting = null;
            }
            task.run();
        }, this.delayMillis);
        this.waiting = scheduled[0];
    }

    /**
     * Whether a task waits for its delay to end.
     */
    @Override
    public synchronized boolean isPending()
    {
        return this.waiting != null;
    }
}
