package unnamed;

/**
 * The simple timeline view type its users pass around; none of its members is called yet.
 */
public interface SimpleTimelineView {
}
