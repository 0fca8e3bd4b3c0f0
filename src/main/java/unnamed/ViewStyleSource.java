package unnamed;

/**
 * The view style source type its users pass around; none of its members is called yet.
 */
public interface ViewStyleSource {
}
