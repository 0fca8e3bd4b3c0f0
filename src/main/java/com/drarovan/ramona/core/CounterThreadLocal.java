/*
 * Per-thread Integer counter that starts at zero on each thread's first get.
 */
package com.drarovan.ramona.core;

class CounterThreadLocal extends ThreadLocal<Integer> {
   protected Integer createInitial() {
      return Integer.valueOf(0);
   }

   protected Integer initialValue() {
      return this.createInitial();
   }
}
