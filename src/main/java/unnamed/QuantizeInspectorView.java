package unnamed;

/**
 * The quantize inspector view type its users pass around; none of its members is called yet.
 */
public interface QuantizeInspectorView {
}
