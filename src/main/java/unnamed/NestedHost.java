/*
 * Declares a single operation, collectNames, which takes a boolean flag and a raw Map.
 */
package unnamed;

import java.util.Map;

public interface NestedHost {
  void collectNames(boolean value, Map map);
}
