package com.drarovan.ramona.core;

/**
 * Runs work on the thread of the user interface. The program sets the executor of its windowing
 * system at the start.
 */
public interface UiExecutor {
   /** Runs the work on the user interface thread later, in the order given. */
   void asyncExec(Runnable work);

   /** The executor of the user interface; null before the program has set one. */
   static UiExecutor getInstance() {
      return Holder.instance;
   }

   static void setInstance(final UiExecutor executor) {
      Holder.instance = executor;
   }

   /** Keeps the executor set at the start. */
   final class Holder {
      private static volatile UiExecutor instance;

      private Holder() {
      }
   }
}
