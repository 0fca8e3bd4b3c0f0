package unnamed;

/**
 * Descriptor of a child container: the field holding its children.
 */
public abstract class ContainerDescriptor extends EngineObjectDescriptor {
    protected ContainerDescriptor(final String name, final int id) {
        super(name, id);
    }

    public abstract ChildrenField getChildrenField();
}
