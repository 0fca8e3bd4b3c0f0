package unnamed;

/**
 * The container level of a timeline's chain: its type and its copy at this level.
 */
public interface ContainerObject {
    ContainerObjectType getContainerObjectType();

    ContainerObject copyContainerObject();
}
