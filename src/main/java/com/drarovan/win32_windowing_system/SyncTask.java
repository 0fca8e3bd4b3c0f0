/*
 * Wrapper for work that someone waits on through a semaphore. It decrements the display's
 * runnableSequence counter and runs the task. Any throwable is logged, reported to the error
 * handler and rethrown. The semaphore is released in every case.
 */
package com.drarovan.win32_windowing_system;

import java.util.concurrent.Semaphore;

import unnamed.Check;

class SyncTask implements Runnable
{
    final Runnable task;
    final Semaphore done;
    final Win32Display display;

    SyncTask(Win32Display display, Runnable task, Semaphore done) {
        this.display = display;
        this.task = task;
        this.done = done;
    }

    @Override
    public void run() {
        try {
            this.display.runnableSequence.decrementAndGet();
            this.task.run();
        }
        catch (Throwable caught) {
            Check.logger.error(caught);
            this.display.errorHandler.onError(caught);
            throw caught;
        }
        finally {
            // Released on success and on failure, so the waiting caller always wakes.
            this.done.release();
        }
    }
}
