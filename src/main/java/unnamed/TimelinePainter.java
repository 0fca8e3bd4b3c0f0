package unnamed;

/**
 * The timeline painter type its users pass around; none of its members is called yet.
 */
public interface TimelinePainter {
}
