package unnamed;

/**
 * The boolean value source type its users pass around; none of its members is called yet.
 */
public interface BooleanValueSource {
}
