/*
 * Checks that a TimedBinding hands delayed work to its executor while live and drops work asked
 * for after dispose.
 */
package com.drarovan.ramona.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class TimedBindingTest {

    @Test
    void delayedWorkGoesToTheExecutorUnlessTheBindingWasDisposed() throws Exception {
        final List<String> ran = new ArrayList<>();
        final CountDownLatch handedOn = new CountDownLatch(1);
        final Timer timer = new Timer(true);
        // The executor runs the work at once and then opens the latch, so the test can wait for
        // the first run.
        final TimedBinding binding = new TimedBinding(work -> {
            work.run();
            handedOn.countDown();
        }, timer);

        binding.runLater(() -> ran.add("first"), 0);
        handedOn.await(5, TimeUnit.SECONDS);
        binding.dispose();
        binding.runLater(() -> ran.add("second"), 0);
        final CountDownLatch timerDone = new CountDownLatch(1);
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                timerDone.countDown();
            }
        }, 10);
        // Timer runs its tasks one at a time on one thread, so once this later task has run, the
        // timer has passed the second request's delay.
        timerDone.await(5, TimeUnit.SECONDS);
        timer.cancel();

        assertEquals(List.of("first"), ran);
    }
}
