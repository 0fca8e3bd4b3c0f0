/*
 * An abstract track node whose subclasses add device chains and remove them again.
 */
package unnamed;

public abstract class ParentNode extends TrackNode implements ParameterGroup, DescriptorNode, NodeRef {
    public abstract void addChain(DeviceChain deviceChain);

    public abstract void removeChain(DeviceChain deviceChain);
}
