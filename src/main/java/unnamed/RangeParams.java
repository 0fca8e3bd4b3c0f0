package unnamed;

/**
 * A clip's range read as a {@link DoubleRangeValue}: the item whose range it is and the timeline
 * its times are on.
 */
public interface RangeParams extends RangeBase, DoubleRangeValue
{
    MuteableItem getItem();

    EventTimeline getTimeline();

    /** The events the range is placed on; their start is where the range's values count from. */
    EngineEvents getTrack();
}
