package unnamed;

/**
 * The extent type that ArrangementTimeline passes around; none of its members is called yet.
 */
public interface Extent {
}
