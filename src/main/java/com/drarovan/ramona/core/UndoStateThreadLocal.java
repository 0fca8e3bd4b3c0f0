/*
 * Gives each thread its own UndoGuard, created on that thread's first get.
 */
package com.drarovan.ramona.core;

class UndoStateThreadLocal extends ThreadLocal<UndoGuard> {
   protected UndoGuard createState() {
      return new UndoGuard();
   }

   protected UndoGuard initialValue() {
      return this.createState();
   }
}
