package com.drarovan.ramona.core;

/**
 * Marks a run of changes on this thread that belong together; batches nest.
 */
public final class ChangeBatch {
   private static final ThreadLocal<Integer> depth = new CounterThreadLocal();

   private ChangeBatch() {
   }

   public static void begin() {
      depth.set(depth.get() + 1);
   }

   public static void end() {
      assert depth.get() > 0 : "ChangeBatch.end without begin";
      depth.set(depth.get() - 1);
   }

   public static boolean isActive() {
      return depth.get() > 0;
   }
}
