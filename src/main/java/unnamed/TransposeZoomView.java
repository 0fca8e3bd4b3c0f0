package unnamed;

/**
 * The transpose zoom view type its users pass around; none of its members is called yet.
 */
public interface TransposeZoomView {
}
