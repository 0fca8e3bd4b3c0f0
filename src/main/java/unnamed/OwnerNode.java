/*
 * Gives access to a ContainerModel through its single method, getContainer.
 */
package unnamed;

public interface OwnerNode {

    ContainerModel getContainer();
}
