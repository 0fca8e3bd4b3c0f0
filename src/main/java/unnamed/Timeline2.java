package unnamed;

import java.util.List;

public interface Timeline2 extends ViewBase, TimelineEvent.EventTimeline {
    /** A position on the timeline as the time of the view holding it (its clips' timeline conversion). */
    @Override
    default double convert(final double position) {
        return convertToParent(position);
    }

    RangeValue getLowerValue();

    RangeValue getUpperValue();

    ObservableDouble getGridValue();

    /** The events selected on the timeline: the notes selected on it. */
    NoteSelection getEventSelection();

    /** The timeline's lane events (PercentValueParameter), in time order; LaneSegmentBuilder splits audio events at their times. */
    List getLaneEvents();
}
