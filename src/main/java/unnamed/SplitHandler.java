package unnamed;

/**
 * The split handler type that CurveValueUpdater passes around; none of its members is called yet.
 */
public interface SplitHandler {
}
