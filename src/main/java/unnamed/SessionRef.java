package unnamed;

/**
 * The session ref type that AbstractSelectableWidget passes around; none of its members is called yet.
 */
public interface SessionRef {
}
