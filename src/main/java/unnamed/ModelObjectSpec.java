package unnamed;

/**
 * The model object spec type its users pass around; none of its members is called yet.
 */
public interface ModelObjectSpec {
}
