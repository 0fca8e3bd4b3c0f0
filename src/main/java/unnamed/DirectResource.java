package unnamed;

/**
 * The direct resource type its users pass around; none of its members is called yet.
 */
public interface DirectResource {
}
