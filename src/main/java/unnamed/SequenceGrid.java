package unnamed;

import java.util.List;

/**
 * The grid a sequence's events are laid out on, as the clip automation editor's header reads it.
 */
public interface SequenceGrid {
    /** The events that lie between the grid's bounds. */
    List getEventsBetween();
}
