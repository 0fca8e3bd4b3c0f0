/*
 * Base for the float shortcut item that keeps no state of its own and only routes the interface
 * accessors. Type-information accessors return the FloatShortcutWidget singleton. Copy accessors
 * return toWidget, which passes this item to duplicate on a new DuplicationSession each time it is
 * called.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractFloatShortcut extends ShortcutItem implements FloatShortcutModel {

    protected AbstractFloatShortcut() {
    }

    /**
     * Final and empty, so subclasses cannot add steps to this hook.
     */
    protected final void finishInit() {
    }

    public FloatShortcut toWidget() {
        // getResource, getShortcut, getWidgetRef, getRef, copyTarget, getCopy, getModel and clone
        // all come through here.
        return (FloatShortcut) new com.drarovan.ramona.core.DuplicationSession().duplicate((FloatShortcut)this);
    }

    public FloatShortcutWidget getWidgetObj() {
        return FloatShortcutWidget.INSTANCE;
    }

    @Override
    public void validateState() throws InvariantFailedException {
        // Adds no checks beyond those of the superclass.
        super.validateState();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getWidgetObj();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return toWidget();
    }

    @Override
    public ShortcutItemType getShortcutInfo() {
        return getWidgetObj();
    }

    @Override
    public ShortcutItem getShortcut() {
        return toWidget();
    }

    @Override
    public BaseItemType getWidgetInfo() {
        return getWidgetObj();
    }

    @Override
    public BaseItem getWidgetRef() {
        return toWidget();
    }

    @Override
    public CellWidgetBase getSchema() {
        return getWidgetObj();
    }

    @Override
    public ItemAccess getRef() {
        return toWidget();
    }

    @Override
    public WidgetSpec getLayout() {
        return getWidgetObj();
    }

    @Override
    public Target copyTarget() {
        return toWidget();
    }

    @Override
    public AbstractSpec getMeta() {
        return getWidgetObj();
    }

    @Override
    public ItemLink getCopy() {
        return toWidget();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModel() {
        return toWidget();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getWidgetObj();
    }

    @Override
    public Object clone() {
        // Does not call Object.clone; it returns the duplicate from toWidget.
        return toWidget();
    }

}
