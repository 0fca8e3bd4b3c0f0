/*
 * Receives, through its single method, a raw list of items that were added.
 */
package unnamed;

import java.util.List;

public interface SlotPlayer {
    void onItemsAdded(List list);
}
