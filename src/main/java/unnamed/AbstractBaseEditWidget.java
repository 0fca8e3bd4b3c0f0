/*
 * Holds a single boolean value for an edit widget and notifies listeners registered on that
 * particular widget when it changes. Listener lists live in one static map shared by every
 * instance and keyed by the widget itself. The map is created on the first addValueListener, and a
 * widget's entry is pruned when its last listener is removed or it is disposed. setValue funnels
 * into applyValue, which runs the onValueChanged hook before firing listeners. Type and descriptor
 * lookups all go through createParam, and all duplication methods return getEditor, so subclasses
 * decide both.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class AbstractBaseEditWidget extends AbstractMatrixNoteLaneController
implements BaseEditWidgetModel {
    /**
     * Static map from widget to its ListenerList; it is null until the first listener is added on
     * any widget, so every reader checks for null first.
     */
    private static HashMap listeners;
    protected boolean value = false;

    protected AbstractBaseEditWidget() {}

    protected void finishInit() {}

    /**
     * Drops this widget's listener entry before the superclass dispose, so the shared static map
     * no longer refers to it.
     */
    @Override
    public void dispose() {
        assert Assertions.check(!this.isDisposed());
        if (listeners != null) {
            listeners.remove(this);
        }
        super.dispose();
    }

    public abstract AbstractClipEditWidget getEditor();

    /**
     * Throws unless overridden, so getValueParam and every descriptor getter below fail with
     * IllegalStateException in a subclass that does not supply a type.
     */
    public BaseEditWidgetType createParam() {
        throw new IllegalStateException();
    }

    @Override
    public ViewBase getView() {
        return (ViewBase) this.getHostWidget();
    }

    public Container getHostWidget() {
        return (Container)super.getView();
    }

    /**
     * Builds a new parameter wrapper on each call from this widget and the value parameter type
     * that createParam supplies.
     */
    public BooleanValueParameter getValueParam() {
        assert this.isAccessible();
        return new BooleanValueParameter(this, this.createParam().getValueParamType());
    }

    public boolean isValue() {
        assert this.isAccessible();
        return this.value;
    }

    public void setValue(boolean newValue) {
        assert this.isAccessible();
        this.applyValue(newValue);
    }

    /**
     * Does nothing when the value is unchanged, so setting true twice fires once. The field is
     * updated before the hook and listeners run, so they read the new value and receive the old
     * one as an argument.
     */
    protected void applyValue(boolean newValue) {
        assert this.isAccessible();
        if (newValue != this.value) {
            boolean oldValue = this.value;
            this.value = newValue;
            this.onValueChanged(oldValue);
            if (listeners != null) {
                ListenerList listenerList = (ListenerList)listeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.getValueParam(), newValue, oldValue);
                }
            }
        }
    }

    /**
     * Hook for subclasses, called after the field changes and before listeners are notified.
     */
    protected void onValueChanged(boolean oldValue) {
        assert this.isAccessible();
    }

    /**
     * Creates the map and this widget's list on demand; adding to a disposed widget fails the
     * assertion.
     */
    public void addValueListener(ParameterValue parameterValue) {
        assert Assertions.check(parameterValue != null);
        assert this.isAccessible();
        assert Assertions.check(!this.isDisposed());
        if (listeners == null) {
            listeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)listeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            listeners.put(this, listenerList);
        }
        listenerList.addListener(parameterValue);
    }

    public void removeValueListener(ParameterValue parameterValue) {
        assert this.isAccessible();
        assert Assertions.check(listeners != null);
        if (listeners != null) {
            ListenerList listenerList = (ListenerList)listeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(parameterValue);
                // Removing the last listener deletes the map entry, so the next add starts a fresh
                // list.
                if (listenerList.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return (ItemDescriptor) this.createParam();
    }

    /**
     * Each duplicate method, and clone, returns getEditor rather than building a copy, so they all
     * yield whatever object getEditor gives.
     */
    @Override
    public Res duplicateRes() {
        return this.getEditor();
    }

    @Override
    public NoteLaneControllerType getNoteLaneControllerType() {
        return this.createParam();
    }

    @Override
    public AbstractMatrixNoteLaneController duplicateNoteLaneController() {
        return this.getEditor();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return (BaseItemType) this.createParam();
    }

    @Override
    public BaseItem duplicateBaseItem() {
        return this.getEditor();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return (CellWidgetBase) this.createParam();
    }

    @Override
    public ItemAccess duplicateItemAccess() {
        return this.getEditor();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return (WidgetSpec) this.createParam();
    }

    @Override
    public Target duplicateTarget() {
        return this.getEditor();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return (AbstractSpec) this.createParam();
    }

    @Override
    public ItemLink duplicateItemLink() {
        return this.getEditor();
    }

    @Override
    public ModelObject duplicateModelObject() {
        return this.getEditor();
    }

    @Override
    public ItemFactory getItemFactory() {
        return (ItemFactory) this.createParam();
    }

    @Override
    public Object clone() {
        return this.getEditor();
    }
}
