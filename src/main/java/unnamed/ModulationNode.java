/*
 * Declares a single call that takes a container-constants key and a container node.
 */
package unnamed;

import unnamed.ContainerNodeConstants.Key;

public interface ModulationNode {
    void attachOwner(Key key, AbstractContainerNode abstractContainerNode);
}
