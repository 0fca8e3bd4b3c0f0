package unnamed;

/**
 * The res object type type its users pass around; none of its members is called yet.
 */
public interface ResObjectType {
}
