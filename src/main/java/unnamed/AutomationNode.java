/*
 * Takes a key and an abstract container node through one call, attachOwner.
 */
package unnamed;

import unnamed.ContainerNodeConstants.Key;

public interface AutomationNode {
    void attachOwner(Key key, AbstractContainerNode abstractContainerNode);
}
