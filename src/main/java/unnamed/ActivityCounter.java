package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the background activities running now (library scan tasks count themselves in and out).
 */
public final class ActivityCounter {
   private static final AtomicInteger COUNT = new AtomicInteger();

   private ActivityCounter() {
   }

   public static int increment() {
      return COUNT.incrementAndGet();
   }

   public static int decrement() {
      return COUNT.decrementAndGet();
   }

   public static int getCount() {
      return COUNT.get();
   }

   public static boolean isActive() {
      return COUNT.get() > 0;
   }
}
