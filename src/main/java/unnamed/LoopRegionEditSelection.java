package unnamed;

/**
 * The selection a loop region drag works in: the dragged region is made the committed selection,
 * and the selection's editor moves it.
 */
public interface LoopRegionEditSelection {

    /** Makes the region the pending selection. */
    void select(RangeParams region);

    /** Makes the pending selection the selection. */
    void commit();

    /** The editor the drag moves the selected region through. */
    EventEditor getEditor();
}
