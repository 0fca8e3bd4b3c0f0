package unnamed;

/**
 * The named event source type its users pass around; none of its members is called yet.
 */
public interface NamedEventSource {
}
