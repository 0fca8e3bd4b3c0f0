package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.windowing_system.NamedValue;

/**
 * Collects tasks to run together at the next flush. A keyed task replaces the one queued under the
 * same key, so only the latest of a burst of updates runs. The application's timer and the cursor
 * of the drawing tools are reached through it too.
 */
public class TaskScheduler
{
    public static final NamedValue DRAW_CURSOR = CursorStyles.named("draw");

    private final List<Runnable> tasks = new ArrayList<>();
    private final Map<Object, Runnable> keyedTasks = new LinkedHashMap<>();
    private final Map<Runnable, Integer> delayedTasks = new LinkedHashMap<>();

    /**
     * The application's timer: its tasks run on the event dispatch thread.
     */
    public static Application getTimer()
    {
        return Application.getInstance();
    }

    public synchronized void post(final Runnable task)
    {
        this.tasks.add(task);
    }

    public synchronized void postKeyed(final Object key, final Runnable task)
    {
        this.keyedTasks.put(key, task);
    }

    /**
     * Queues the task to run once the given number of flushes has passed; a delay of 0 or less
     * runs it at the next flush, as {@link #post} does.
     */
    public synchronized void schedule(final Runnable task, final int delay)
    {
        if (delay <= 0) {
            this.tasks.add(task);
        } else {
            this.delayedTasks.put(task, delay);
        }
    }

    /**
     * Runs the task at once.
     */
    public void postNow(final Runnable task)
    {
        task.run();
    }

    /**
     * Runs the task at once, in place of the one queued under the key, if any.
     */
    public void postKeyedNow(final Object key, final Runnable task)
    {
        synchronized (this) {
            this.keyedTasks.remove(key);
        }
        task.run();
    }

    /**
     * Runs the tasks queued so far, plain ones first; returns whether any ran. Tasks they post
     * wait for the next flush.
     */
    public boolean flush()
    {
        final List<Runnable> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(this.tasks);
            toRun.addAll(this.keyedTasks.values());
            this.tasks.clear();
            this.keyedTasks.clear();
            // A delayed task counts down one flush each time and is queued for the flush after
            // its count ends.
            this.delayedTasks.replaceAll((task, remaining) -> remaining - 1);
            this.delayedTasks.entrySet().removeIf((e) -> {
                if (e.getValue() <= 0) {
                    this.tasks.add(e.getKey());
                    return true;
                }
                return false;
            });
        }
        for (final Runnable task : toRun) {
            task.run();
        }
        return !toRun.isEmpty();
    }

    /**
     * Flushes until nothing is queued, tasks posted while flushing included.
     */
    public void flushAll()
    {
        while (flush() || hasQueued()) {
            // Each pass runs what the previous one posted.
        }
    }

    private synchronized boolean hasQueued()
    {
        return !this.tasks.isEmpty() || !this.keyedTasks.isEmpty() || !this.delayedTasks.isEmpty();
    }
}
