package unnamed;

/**
 * The marker view type its users pass around; none of its members is called yet.
 */
public interface MarkerView {
}
