package unnamed;

import java.util.Collection;
import java.util.function.Consumer;

/**
 * Runs a consumer over every element of a collection, in batches, and returns when all are done.
 */
public interface BatchExecutor {
  void forEachBatched(Collection coll, Consumer consumer);
}
