/*
 * Abstract model object whose subclasses supply reinitialization, a boolean value, a secondary
 * boolean parameter, and accessors returning a descriptor, toggle descriptor, model node, panel,
 * snapshot objects and factory; resetBase is its only concrete method.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.ModelNode;

public abstract class ResettableBase extends ModelObject {

    /**
     * The generated base holds no state of its own to reset; subclasses call it before they
     * reinitialize.
     */
    protected final void resetBase() {
    }

    /**
     * Any reset work lives wholly in the subclass; resetBase, being final and empty, adds no step
     * before this.
     */
    public abstract void reinitialize();

    public abstract boolean getValue();

    public abstract BooleanValueParameter getSecondaryParam();

    public abstract ItemDescriptor getDescriptor();

    public abstract ModelNode asModelNode();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract AbstractResettable asResettable();

    public abstract ToggleDescriptor getToggleDescriptor();

    public abstract BooleanSnapshotBase asSnapshotBase();

    public abstract DevicePanel asPanel();

    public abstract SnapshotHolder asSnapshotHolder();

    public abstract ModelObject asModelObject();

    public abstract ItemFactory getItemFactory();
}
