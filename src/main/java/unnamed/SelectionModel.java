package unnamed;

import com.drarovan.base.geom.Interval;

import java.util.Collection;
import java.util.Set;

/**
 * The selection a timeline drag edits: the selected items and the selected time range, with the
 * visible start and end the drag compares against.
 */
public interface SelectionModel {
    /** The selected items, as a list views can watch. */
    SelectedItemList getSelectedItems();

    /**
     * The item the selection was made from (the one clicked last), or null when nothing is selected.
     */
    Object getLeadItem();

    void clearSelection();

    void setSelection(Set items);

    void addToSelection(Set items);

    void setSelectionRange(double start, double end);

    double getStart();

    double getEnd();

    /**
     * The visible range, from start to end.
     */
    Interval getRange();

    /**
     * Formats the values shown in the view (a ValueFormatter; typed as the caller takes it, since
     * selections that are clip handles read the name as their linked items).
     */
    <T> T getFormatter();

    /**
     * The selected time range, whose position a rectangle selection places the found items at.
     */
    TimeSelection getTimeSelection();

    /**
     * Registers the handler that makes selected items visible in the owner's view; a later call for
     * the same owner replaces it.
     */
    void addVisibilityHandler(Object owner, ItemVisibilityHandler handler);
}
