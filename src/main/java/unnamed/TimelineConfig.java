package unnamed;

/**
 * The timeline config type its users pass around; none of its members is called yet.
 */
public interface TimelineConfig {
}
