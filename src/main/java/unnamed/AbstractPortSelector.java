/*
 * Base for a template item that owns one selected BooleanParameter2 and notifies listeners when it
 * changes. The selection is created in onCreate, or after readFromDocument when the document left
 * it unset. In both cases it is owned through the type's selection relation. setSelection runs
 * through applySelection and updateSelection, which swap the owned value, call onSelectionChanged
 * and fire the listeners registered for this selector. Listeners sit in a static map keyed by
 * selector instance, and onDetach removes this selector's entry.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractPortSelector extends ClipTemplate implements SelectionProvider {

    protected AbstractPortSelector() {
    }

    protected final void onFinish() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        selected = createSelection();
        // Ties the new selection to this selector under the type's selection relation;
        // readFromDocument repeats the same two steps.
        selected.setOwner(getEngineRef().getSelectionRelation(), this);
    }

    protected abstract BooleanParameter2 createSelection();

    @Override
    public void readFromDocument(com.drarovan.ramona.serial.DocumentReader reader)
            throws InvalidDocumentException {
        super.readFromDocument(reader);
        // A default is only created when reading supplied none, so a stored selection is kept.
        if (selected == null) {
            selected = createSelection();
            selected.setOwner(getEngineRef().getSelectionRelation(), this);
        }
    }

    @Override
    public void onDetach() {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isFrozen());
        if (listenersByOwner != null) {
            // The map is shared by all selectors, so only this selector's entry is dropped on
            // detach.
            listenersByOwner.remove(this);
        }
        super.onDetach();
    }

    public PortSelector toSelector() {
        return (PortSelector) new com.drarovan.ramona.core.DuplicationSession().duplicate((PortSelector)this);
    }

    public PortSelectorType getEngineRef() {
        return PortSelectorType.INSTANCE;
    }

    @Override
    public List getChildren() {
        // Delegates to the superclass's getChildren overload with a null argument.
        return super.getChildren(null);
    }

    public Bounded getChildAt(int index) {
        return (Bounded) super.getModelAt(index);
    }

    public BooleanParameter2 getSelection() {
        assert isValid();
        return selected;
    }

    public final void setSelection(PlotSource port) {
        assert isValid();
        // Final entry point; subclasses change behaviour by overriding applySelection or
        // updateSelection.
        applySelection(port);
    }

    protected void applySelection(PlotSource port) {
        assert isValid();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(port instanceof BooleanParameter2);
        assert isValid();
        // The cast depends on the type check asserted above.
        updateSelection((BooleanParameter2) port);
    }

    protected void updateSelection(BooleanParameter2 port) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(port != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(port instanceof BooleanParameter2);
        assert isValid();
        // Setting the value already selected does nothing: there is no reference change, no hook
        // call and no event.
        if (!port.equals(selected)) {
            // Called before the field changes, with the incoming value.
            prepareReferenceChange(getEngineRef().getSelectionRelation(), this, port, true);
            BooleanParameter2 previous = selected;
            selected = port;
            if (port != null) {
                port.setOwner(getEngineRef().getSelectionRelation(), this);
                attachChild(port);
            }
            // The hook runs once the field already holds the new port, and it receives the old
            // one.
            onSelectionChanged(previous);
            if (listenersByOwner != null) {
                ListenerList listeners = (ListenerList) listenersByOwner.get(this);
                if (listeners != null) {
                    // The event carries a reference to this selector's selection relation, then
                    // the new and old values.
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ResParameter(this, getEngineRef().getSelectionRelation()), port,
                            previous);
                }
            }
            if (previous != null) {
                // The old selection loses its owner last, after listeners have seen it as the
                // previous value.
                previous.setOwner((Relationship) null, (com.drarovan.ramona.core.ModelObject) null);
            }
        }
    }

    protected void onSelectionChanged(BooleanParameter2 previous) {
        assert isValid();
    }

    public void addListener(ParameterValue listener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
        assert isValid();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isFrozen());
        if (listenersByOwner == null) {
            // The map is created on the first addListener call by any selector.
            listenersByOwner = new HashMap();
        }
        ListenerList listeners = (ListenerList) listenersByOwner.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            listenersByOwner.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeListener(ParameterValue listener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
        assert isValid();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(listenersByOwner != null);
        if (listenersByOwner != null) {
            ListenerList listeners = (ListenerList) listenersByOwner.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    // The entry is removed when its last listener goes, so the map holds no empty
                    // lists.
                    listenersByOwner.remove(this);
                }
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.Res getResAt(int index) {
        // getResAt and getModelAt both use getChildAt, which casts the superclass's model at that
        // index to Bounded.
        return getChildAt(index);
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getEngineRef();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return toSelector();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModelAt(int index) {
        return getChildAt(index);
    }

    @Override
    public PropertiesDefinition getPlugin() {
        return getEngineRef();
    }

    @Override
    public ClipTemplate getTemplate() {
        return toSelector();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModel() {
        return toSelector();
    }

    @Override
    public ItemFactory getOwner() {
        return getEngineRef();
    }

    @Override
    public Object clone() {
        return toSelector();
    }

    protected BooleanParameter2 selected;
    /**
     * Static, so one map serves every selector instance, keyed by the selector itself.
     */
    private static HashMap listenersByOwner;

}
