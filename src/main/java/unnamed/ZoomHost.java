package unnamed;

/**
 * The zoom host type its users pass around; none of its members is called yet.
 */
public interface ZoomHost {
    TimeSource getTimeSource();
}
