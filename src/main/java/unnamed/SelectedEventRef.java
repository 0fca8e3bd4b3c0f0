package unnamed;

/**
 * Reference to a selected event of a curve.
 */
public interface SelectedEventRef {

    TimedItem getEvent();
}
