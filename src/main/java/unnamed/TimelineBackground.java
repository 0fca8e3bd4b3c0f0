package unnamed;

/**
 * The timeline background type its users pass around; none of its members is called yet.
 */
public interface TimelineBackground {
}
