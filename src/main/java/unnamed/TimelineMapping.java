package unnamed;

/**
 * The timeline mapping type its users pass around; none of its members is called yet.
 */
public interface TimelineMapping {
}
