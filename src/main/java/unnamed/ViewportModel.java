package unnamed;

/**
 * The viewport model type its users pass around; none of its members is called yet.
 */
public interface ViewportModel {
}
