package unnamed;

/**
 * The entity type type its users pass around; none of its members is called yet.
 */
public interface EntityType {
}
