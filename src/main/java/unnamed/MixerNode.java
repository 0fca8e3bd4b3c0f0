package unnamed;

import unnamed.ContainerNodeConstants.Key;

/**
 * A CursorFollowAware node that is given its owning container node under a key.
 */
public interface MixerNode extends CursorFollowAware {
    void attachOwner(Key key, AbstractContainerNode abstractContainerNode);
}
