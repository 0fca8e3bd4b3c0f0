/*
 * Gives a count of cue markers and a list of those markers.
 */
package unnamed;

import java.util.List;

public interface MarkerSet {
  int getCount();

  List<CueMarker> getItems();
}
