/*
 * An abstract cursor item that holds one binding to a model holder and leaves each view of its
 * content (descriptor, resource, copy, item, target, model, factory and the rest) to subclasses to
 * supply.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;

public abstract class CursorBase extends BaseItem {
    /** The model the cursor is bound to (subclasses narrow it to their content). */
    private ModelHolder binding;

    public ModelHolder getBinding() { return binding; }

    /**
     * Replaces the binding with no checks, so a null passed in is stored and returned by
     * getBinding.
     */
    public void setBinding(final ModelHolder binding) { this.binding = binding; }

    public abstract ItemDescriptor getDescriptor();

    public abstract ModelResource getResource();

    public abstract CursorWidgetType getCursorType();

    public abstract CursorBase getCopy();

    public abstract BaseItemType getItemType();

    public abstract BaseItem getItem();

    public abstract CellWidgetBase getCellType();

    public abstract ItemAccess getAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTarget();

    public abstract AbstractSpec getSpec();

    public abstract ItemLink getLink();

    public abstract ModelObject getModel();

    public abstract ItemFactory getFactory();
}
