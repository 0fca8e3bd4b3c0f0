/*
 * Wrapper that decrements the display's runnableSequence counter and runs the wrapped task. Any
 * throwable is logged, passed to the display's error handler and then rethrown.
 */
package com.drarovan.win32_windowing_system;

import unnamed.Check;

class ExceptionGuardTask implements Runnable
{
    final Runnable task;
    final Win32Display display;

    ExceptionGuardTask(Win32Display display, Runnable task) {
        this.display = display;
        this.task = task;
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
    }
}
