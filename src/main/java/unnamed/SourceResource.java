package unnamed;

/**
 * The source resource type its users pass around; none of its members is called yet.
 */
public interface SourceResource {
}
