/*
 * Gives the strings removed, added and changed, each as its own set.
 */
package unnamed;

import java.util.Set;

public interface ChangeSet {
  Set<String> getRemoved();

  Set<String> getAdded();

  Set<String> getChanged();
}
