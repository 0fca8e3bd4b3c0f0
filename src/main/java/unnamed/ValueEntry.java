package unnamed;

public abstract class ValueEntry extends TrackNode implements BuilderNode, OwnerNode, LabelNode, com.drarovan.ramona.core.Callback {

    /** The container model whose list or reference holds this entry, or null. */
    @Override
    public ContainerModel getContainer() {
        return (ContainerModel) super.getContainer();
    }
}
