package unnamed;

/**
 * A clip's timing: the map between the clip's time and its content's time, segment by segment.
 */
public interface ClipTiming {
    EngineEvents getTimeMap();

    /** How the clip's time maps onto its content as the content loops. */
    LoopMapping getLoopMapping();

    /** The position the clip starts at on its timeline. */
    TimePosition getStart();

    /** The content's length scaled by the factor (a clip's copies are made this long). */
    default double lengthFor(final double factor) {
        return getTimeMap().getDuration() * factor;
    }
}
