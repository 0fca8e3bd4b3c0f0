/*
 * Asks whether a list of focus elements can be selected, and is told when the selection changes,
 * along with a clipboard payload.
 */
package unnamed;

import java.util.List;

public interface SelectionListener5
{
    boolean isSelectable(List<FocusElement> ids);
    void onSelectionChanged(List<FocusElement> ids, ClipboardPayload payload);
}
