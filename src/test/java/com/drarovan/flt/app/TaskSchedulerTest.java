/*
 * Checks the ordering rules of TaskScheduler. Tasks posted with a key replace any still-queued
 * task of that key. postKeyedNow runs at once and drops the queued task of its key. flushAll also
 * runs tasks that are posted while it flushes. flush returns true only when it had something to
 * run.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TaskSchedulerTest
{
    @Test
    void keyedTaskKeepsOnlyTheLatestAndFlushAllRunsWhatFlushingPosts()
    {
        final TaskScheduler scheduler = new TaskScheduler();
        final List<String> ran = new ArrayList<>();
        scheduler.postKeyed("volume", () -> ran.add("volume 1"));
        scheduler.postKeyed("volume", () -> ran.add("volume 2"));
        scheduler.post(() -> {
            ran.add("plain");
            scheduler.post(() -> ran.add("posted while flushing"));
        });
        scheduler.postKeyedNow("pan", () -> ran.add("pan now"));
        assertEquals(List.of("pan now"), ran);
        scheduler.flushAll();
        // In this flush the plain task runs before the surviving "volume 2", even though "volume"
        // was keyed first; the task posted from inside "plain" still runs in the same flushAll.
        assertEquals(List.of("pan now", "plain", "volume 2", "posted while flushing"), ran);
        assertFalse(scheduler.flush());
    }

    @Test
    void keyedNowDropsTheQueuedTaskOfItsKey()
    {
        final TaskScheduler scheduler = new TaskScheduler();
        final List<String> ran = new ArrayList<>();
        scheduler.postKeyed("tempo", () -> ran.add("queued"));
        scheduler.postKeyedNow("tempo", () -> ran.add("now"));
        // The queued "tempo" task was dropped by postKeyedNow, so nothing is left to flush.
        assertFalse(scheduler.flush());
        assertEquals(List.of("now"), ran);
        scheduler.post(() -> ran.add("later"));
        assertTrue(scheduler.flush());
    }
}
