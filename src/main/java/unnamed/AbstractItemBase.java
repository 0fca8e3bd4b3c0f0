/*
 * Item node base that hands its display name and children to protected template methods, and
 * ignores forEachChild.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class AbstractItemBase extends ItemNode implements ChainAccess {
    protected AbstractItemBase() {
        super();
    }

    /**
     * Base initialization runs before this class's own state is set up.
     */
    protected final void initializeItem() {
        super.initializeBase();
        this.initializeState();
    }

    @Override
    public String getDisplayName() {
        return this.computeDisplayName();
    }

    @Override
    public ItemChildren getChildren() {
        return this.getChildItems();
    }

    /**
     * Empty body: the action is never called for any child.
     */
    @Override
    public void forEachChild(Consumer action) {
    }
}
