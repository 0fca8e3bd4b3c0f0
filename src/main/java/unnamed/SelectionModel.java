package unnamed;

import com.drarovan.base.geom.Interval;

import java.util.Set;

/**
 * The selection a timeline drag edits: the selected items and the selected time range, with the
 * visible start and end the drag compares against.
 */
public interface SelectionModel {
    Set getSelectedItems();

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
}
