package unnamed;

/**
 * An automation timeline of a track for one target slot (a {@link TimelineRefA} made for the
 * track's timelines when a device conversion moves a lane).
 */
public class TimeLine extends TimelineRefA {
    public static TimeLine create(final ClipSlot2 target, final BeatUnit unit) {
        final TimeLine timeLine = new TimeLine();
        timeLine.init(target, unit);
        return timeLine;
    }

    protected TimeLine() {
    }
}
