package unnamed;

/**
 * The scope host type that TimelineHeaderWidget passes around; none of its members is called yet.
 */
public interface ScopeHost {
}
