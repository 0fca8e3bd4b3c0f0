package unnamed;

/**
 * FrozenDeviceNode: the type its users hold, pass and cast to.
 */
public interface FrozenDeviceNode extends FrozenModelNode, FrozenModelElement {
}
