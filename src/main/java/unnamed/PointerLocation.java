package unnamed;

/**
 * The pointer location type that TimelineToolController passes around; none of its members is called yet.
 */
public interface PointerLocation {
}
