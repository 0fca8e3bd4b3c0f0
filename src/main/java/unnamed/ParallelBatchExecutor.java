/*
 * Runs a consumer over each element of a collection on a fixed pool of threads and waits for the
 * tasks before forEachBatched returns. Collections larger than batchSize are submitted in rounds
 * of batchSize tasks, and each full round finishes before the next round starts. A failed or
 * interrupted wait surfaces as IllegalStateException.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class ParallelBatchExecutor extends ThreadPoolExecutor implements BatchExecutor {
  private final int batchSize;

  ParallelBatchExecutor(int parallelism, int parallelBatchSize) {
    // Core and maximum size are both parallelism, so the pool stays fixed and core threads are not
    // timed out by default; the queue is unbounded, so submit does not reject work before
    // shutdown.
    super(parallelism, parallelism, 10, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), ThreadSupport.threadFactory);
    assert AssertUtil.check(parallelism > 1);
    assert AssertUtil.check(parallelBatchSize > parallelism);
    this.batchSize = parallelBatchSize;
  }

  ParallelBatchExecutor(int parallelism) {
    // The batch size is at least 100 tasks.
    this(parallelism, Math.max(parallelism, 100));
  }

  @Override
  public void forEachBatched(Collection coll, Consumer consumer) {
    int count = 0;
    Future[] futures;
    // A collection of exactly batchSize elements takes the single-round branch.
    if (coll.size() > batchSize) {
      futures = new Future[batchSize];
      for (Object it : coll) {
        // Example: with batchSize 100 and 250 elements, this waits after the 100th and the 200th
        // submission, leaving count at 50 for the final wait.
        if (count == batchSize) {
          // wait for the whole batch before reusing the future slots
          for (int i = 0; i < batchSize; i++) {
            try {
              futures[i].get();
            } catch (InterruptedException e) {
              // Inside batches, failures are reported and thrown as the final batch's are.
              Thread.currentThread().interrupt();
              assert AssertUtil.check(false);
              AssertUtil.reporter.report(e);
              throw new IllegalStateException(e);
            } catch (ExecutionException e) {
              assert AssertUtil.check(false);
              AssertUtil.reporter.report(e);
              throw new IllegalStateException(e);
            }
          }
          count = 0;
        }
        futures[count] = submit(() -> consumer.accept(it));
        count++;
      }
    } else {
      futures = new Future[coll.size()];
      for (Object it : coll) {
        futures[count] = submit(() -> consumer.accept(it));
        count++;
      }
      assert AssertUtil.check(count == coll.size());
    }
    try {
      // count is the number of futures in the last round, not the array length.
      for (int i = 0; i < count; i++) {
        try {
          futures[i].get();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          throw new IllegalStateException(e);
        } catch (ExecutionException e) {
          throw new IllegalStateException(e);
        }
      }
    } finally {
      // Shuts the pool down on every return, so each executor serves only one forEachBatched
      // call.
      shutdown();
    }
  }
}
