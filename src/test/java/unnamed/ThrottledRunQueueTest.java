/*
 * Checks a queue that holds tasks by key until its interval has elapsed. A due flush runs the
 * latest task for each key and then calls the refresh callback given to the constructor, while a
 * task run at once only gets its refresh at a later flush.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ThrottledRunQueueTest {
    @Test
    void aDueFlushRunsTheLatestKeyedTaskAndRefreshesTheTarget() throws InterruptedException {
        final List<String> log = new ArrayList<>();
        final ThrottledRunQueue queue = new ThrottledRunQueue(() -> log.add("refresh"));
        queue.scheduleKeyed("volume", () -> log.add("first"));
        // The second task under "volume" replaces the first, so "first" never runs.
        queue.scheduleKeyed("volume", () -> log.add("latest"));

        queue.flushIfDue();
        // The interval has not yet elapsed, so this flush runs nothing.
        assertEquals(List.of(), log);

        // Sleeping 5 ms past the interval makes the next flush due.
        Thread.sleep(queue.getIntervalMillis() + 5);
        queue.flushIfDue();
        // The kept task runs before the refresh.
        assertEquals(List.of("latest", "refresh"), log);
    }

    @Test
    void aTaskRunAtOnceIsRefreshedAtTheNextCall() {
        final List<String> log = new ArrayList<>();
        final ThrottledRunQueue queue = new ThrottledRunQueue(() -> log.add("refresh"));

        // scheduleNow runs the task during the call itself.
        queue.scheduleNow(() -> log.add("now"));
        assertEquals(List.of("now"), log);

        queue.flushIfDue();
        queue.flushIfDue();
        // Two flushes give one refresh: the first delivers the pending refresh, and the second
        // finds nothing left to do.
        assertEquals(List.of("now", "refresh"), log);
    }
}
