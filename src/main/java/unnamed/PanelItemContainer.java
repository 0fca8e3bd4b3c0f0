/*
 * Lets callers read the panel items an implementing container holds, as a typed list.
 */
package unnamed;

import java.util.List;

public interface PanelItemContainer {
    List<PanelItem> getItems();
}
