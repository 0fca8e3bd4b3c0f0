/*
 * Timer task that, when it fires, hands its runnable to the binding's executor unless the binding
 * is disposed by then.
 */
package com.drarovan.ramona.core;

import java.util.TimerTask;

class DeferredRunnableTask extends TimerTask {
  final Runnable runnable;

  final TimedBinding binding;

  DeferredRunnableTask(TimedBinding binding, Runnable runnable) {
    this.binding = binding;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    // Disposal is checked at fire time, not when the task is scheduled, so a binding disposed
    // while waiting drops the runnable.
    if (!binding.isDisposed()) {
      binding.executor.execute(runnable);
    }
  }
}
