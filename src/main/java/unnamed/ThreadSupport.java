package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread factory of the worker pools: numbered daemon threads, so a pool never keeps the
 * program alive.
 */
public final class ThreadSupport {
  private static final AtomicInteger threadCount = new AtomicInteger();

  public static final ThreadFactory threadFactory = runnable -> {
    final Thread thread = new Thread(runnable, "worker-" + threadCount.incrementAndGet());
    thread.setDaemon(true);
    return thread;
  };

  private ThreadSupport() {
  }
}
