package com.drarovan.flt.widget.core.timeline;

import java.util.List;

/**
 * The clip editor a multi-item drag works on: the items it shows as dragged, set and cleared.
 */
public interface ItemTimelineWidget {
    void setItems(List items);

    void clearItems();
}
