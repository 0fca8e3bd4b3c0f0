package unnamed;

/**
 * The node api type its users pass around; none of its members is called yet.
 */
public interface NodeApi {
}
