package unnamed;

/**
 * The i track timeline widget type its users pass around; none of its members is called yet.
 */
public interface ITrackTimelineWidget {
    TimeSource getPrimaryTimeSource();

    TimeSource getSecondaryTimeSource();
}
