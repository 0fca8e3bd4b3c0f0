package unnamed;

/**
 * DeviceSetting: the type its users hold, pass and cast to.
 */
public interface DeviceSetting extends com.drarovan.ramona.core.ModelNode {
}
