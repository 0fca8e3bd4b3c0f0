package unnamed;

/**
 * The i timeline view base type its users pass around; none of its members is called yet.
 */
public interface ITimelineViewBase {
}
