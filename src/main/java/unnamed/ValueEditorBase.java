/*
 * Base for editors that hold one boolean value and tell listeners when it changes. setValue goes
 * through setValueAndNotify, which ignores unchanged values, stores the new one, runs the
 * onValueChanged hook and then notifies the listener list kept for this editor in a static map.
 * The map and each editor's list are created on the first addValueListener and dropped again when
 * the last listener is removed or the editor is disposed. Setting the current model or the view
 * redraws the content at once.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class ValueEditorBase extends ValueItem implements ValueOwner, ValueAccess {
    // Listeners are kept per instance in a shared map, created on first use
    private static HashMap listenerMap;
    /**
     * The current value, false until set; compared and replaced by setValueAndNotify.
     */
    protected boolean value = false;

    protected ValueEditorBase() {
    }

    @Override
    public void dispose() {
        assert Assertions.check(!isDisposed());
        // Drops this editor's listener list so the shared map no longer holds it.
        if (listenerMap != null) {
            listenerMap.remove(this);
        }
        super.dispose();
    }

    public ThemedEditorBase copy() {
        return (ThemedEditorBase) new DuplicationSession().duplicate((ThemedEditorBase) this);
    }

    public ValueDefinition getValueDefinition() {
        return ValueDefinition.INSTANCE;
    }

    public BooleanValueParameter toCoreObject() {
        assert isCoreReady();
        return new BooleanValueParameter(this, getValueDefinition().getResource());
    }

    public boolean getValue() {
        assert isCoreReady();
        return value;
    }

    public void setValue(final boolean value) {
        assert isCoreReady();
        setValueAndNotify(value);
    }

    protected void setValueAndNotify(final boolean value) {
        assert isCoreReady();
        // Setting the same value again does nothing, so listeners see only real changes. Example:
        // true to true returns here, while false to true runs onValueChanged with false and then
        // fires with new true and old false.
        if (value == this.value) {
            return;
        }
        final boolean prev = this.value;
        this.value = value;
        // The hook runs before the listeners, so a subclass has already updated itself
        // (ThemedEditorBase refreshes) by the time they are told.
        onValueChanged(prev);
        if (listenerMap != null) {
            final ValueListenerList listeners = (ValueListenerList) listenerMap.get(this);
            if (listeners != null) {
                // A fresh core object is built for each notification.
                listeners.fireValueChanged(toCoreObject(), value, prev);
            }
        }
    }

    protected void onValueChanged(final boolean previous) {
        assert isCoreReady();
    }

    /** The note model the editor works on, as its owner sets it. */
    private NoteModel currentModel;
    /** The view the editor shows its value in. */
    private ModuleView view;

    public NoteModel getCurrentModel() {
        return currentModel;
    }

    public void setCurrentModel(final NoteModel model) {
        this.currentModel = model;
        refresh();
    }

    public ModuleView getView() {
        return view;
    }

    public void setView(final ModuleView view) {
        this.view = view;
        refresh();
    }

    /** Draws the editor's content again. */
    protected void refresh() {
        refreshContent();
    }

    public void addValueListener(final ParameterValue listener) {
        assert Assertions.check(listener != null);
        assert isCoreReady();
        assert Assertions.check(!isDisposed());
        // The map is shared by all editors and is made on the first listener added to any editor.
        if (listenerMap == null) {
            listenerMap = new HashMap();
        }
        ValueListenerList list = (ValueListenerList) listenerMap.get(this);
        if (list == null) {
            list = new ValueListenerList();
            listenerMap.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeValueListener(final ParameterValue listener) {
        assert isCoreReady();
        assert Assertions.check(listenerMap != null);
        if (listenerMap != null) {
            final ValueListenerList list = (ValueListenerList) listenerMap.get(this);
            if (list != null) {
                list.removeListener(listener);
                // Removing the emptied list keeps the map from holding editors that have no
                // listeners.
                if (list.getListenerCount() == 0) {
                    listenerMap.remove(this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * All the descriptor getters answer with ValueDefinition.INSTANCE, and all copy methods go
     * through copy.
     */
    @Override
    public ItemDescriptor getDescriptor() {
        return getValueDefinition();
    }

    @Override
    public Res copyRes() {
        return copy();
    }

    @Override
    public ValueItemType getValueItemType() {
        return getValueDefinition();
    }

    @Override
    public ValueItem copyValueItem() {
        return copy();
    }

    @Override
    public ValueSpec getValueSpec() {
        return getValueDefinition();
    }

    @Override
    public ValueAccess copyValueAccess() {
        return copy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getValueDefinition();
    }

    @Override
    public BaseItem copyBaseItem() {
        return copy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getValueDefinition();
    }

    @Override
    public ItemAccess copyItemAccess() {
        return copy();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getValueDefinition();
    }

    @Override
    public Target copyTarget() {
        return copy();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getValueDefinition();
    }

    @Override
    public ItemLink copyItemLink() {
        return copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getValueDefinition();
    }

    @Override
    public Object clone() {
        return copy();
    }

}
