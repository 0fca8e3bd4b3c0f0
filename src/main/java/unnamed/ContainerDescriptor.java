package unnamed;

/**
 * Descriptor of a child container: the field holding its children.
 */
public interface ContainerDescriptor {

    Object getChildrenField();
}
