/*
 * Declares one accessor that returns a list with a wildcard element type.
 */
package unnamed;

import java.util.List;

public interface TrackContents {
  List<?> getItems();
}
