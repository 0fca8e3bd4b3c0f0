package unnamed;

import java.util.List;

public interface Timeline2 extends ViewBase {
    RangeValue getLowerValue();

    RangeValue getUpperValue();

    ObservableDouble getGridValue();

    /** The events selected on the timeline: the notes selected on it. */
    NoteSelection getEventSelection();

    /** The timeline's lane events (PercentValueParameter), in time order; LaneSegmentBuilder splits audio events at their times. */
    List getLaneEvents();
}
