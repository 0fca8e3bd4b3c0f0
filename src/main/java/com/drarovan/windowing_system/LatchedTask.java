package com.drarovan.windowing_system;

import java.util.concurrent.CountDownLatch;

import unnamed.RunnableTask;

/**
 * Runs a task and then counts down the latch, so a waiting thread is released once the task has
 * run.
 */
class LatchedTask extends RunnableTask {

    final Runnable task;
    final CountDownLatch latch;
    final Display display;

    LatchedTask(final Display display, final Runnable task,
                final CountDownLatch latch) {
        this.display = display;
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        // The latch is counted down even if the task throws, so a waiting thread is always
        // released.
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
