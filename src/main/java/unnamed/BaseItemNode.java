package unnamed;

/**
 * The node under BaseItem that handles (AbstractHandle, NodeView) and device panels
 * (AbstractDevicePanel, DevicePanel2) are built on; a node type hands it out as its view.
 */
public abstract class BaseItemNode extends BaseItem {
}
