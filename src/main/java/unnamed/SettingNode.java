package unnamed;

public interface SettingNode {
    ItemDescriptor getDescriptor();

    /** The descriptor of this node, as the {@link EngineObjectDescriptor} it is described by. */
    default EngineObjectDescriptor getHandle() {
        return (EngineObjectDescriptor) getDescriptor();
    }
}
