package unnamed;

/**
 * The content request type its users pass around; none of its members is called yet.
 */
public interface ContentRequest {
}
