package unnamed;

import java.util.List;

/**
 * The slot items a clip launcher slots model shows: the slots of its tracks and the items of its
 * stop row (AbstractClipLauncherSlotsView fills one slot list view with each).
 */
public interface ClipLauncherSlotData {
    List getSlots();

    List getStopRow();
}
