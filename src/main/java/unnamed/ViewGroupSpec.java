package unnamed;

/**
 * The view group spec type its users pass around; none of its members is called yet.
 */
public interface ViewGroupSpec {
}
