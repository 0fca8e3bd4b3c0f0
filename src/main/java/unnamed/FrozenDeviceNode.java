package unnamed;

/**
 * The frozen form of a device node (DeviceNode.getUnavailable): a spec of the node that stands for
 * it as its descriptor, spec and factory.
 */
public abstract class FrozenDeviceNode extends AbstractSpec implements FrozenModelNode, FrozenModelElement {
    protected FrozenDeviceNode(final String name, final int id) {
        super(name, id);
    }
}
