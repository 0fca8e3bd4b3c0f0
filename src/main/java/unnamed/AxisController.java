package unnamed;

/**
 * The axis controller type its users pass around; none of its members is called yet.
 */
public interface AxisController {
}
