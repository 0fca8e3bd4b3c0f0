package unnamed;

/**
 * Child container access. Implemented by ChildContainer3.
 */
public interface ChildContainerAccess {
    ItemDescriptor getObjectDescriptor();
}
