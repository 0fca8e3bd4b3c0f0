/*
 * Control base that holds a selected flag, a highlighted flag and a value model, and tells
 * listeners when any of them changes. Each setter first checks for a real change, then stores the
 * new value, calls an overridable hook with the old value, and finally fires listeners. Selection
 * listeners live on the instance. Highlight and value listeners live in static maps keyed by
 * control, and dispose clears this control's entries from both maps. Every descriptor-based getter
 * depends on getDescriptor, which throws here unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;

import java.util.HashMap;

public abstract class SelectableControl extends ControlBase
  implements SelectionHost
{
  /**
   * Created lazily by the first addSelectedListener; null means no selection listeners have been
   * added.
   */
  protected ListenerList selectedListeners;
  protected boolean selected = false;
  /**
   * Shared by all instances, it maps each control to its highlight listener list and is created on
   * the first addHighlightListener.
   */
  private static HashMap selectionListenerMap;
  protected boolean highlighted = false;
  /**
   * Static map from each control to its value listener list, created on the first
   * addValueListener.
   */
  private static HashMap valueListenerMap;
  protected ValueModel value;
  static final boolean assertionsDisabled = !SelectableControl.class.desiredAssertionStatus();

  protected SelectableControl()
  {
  }

  /** The model object's set-up, public as the selection host declares it. */
  @Override
  public void initialize()
  {
    super.initialize();
  }

  protected final void refresh()
  {
  }

  @Override
  public void dispose() {
    // Removing this control from both static maps stops them holding a reference to a disposed
    // control.
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(!isDisposed())) throw new AssertionError();
    if (selectionListenerMap != null)
      selectionListenerMap.remove(this);
    if (valueListenerMap != null)
      valueListenerMap.remove(this);
    super.dispose();
  }

  public abstract ToggleControl asToggle();

  public SelectableControlSpec getDescriptor() {
    // Throws unless overridden, so the id getters and descriptor getters below fail on a subclass
    // that does not override it.
    throw new IllegalStateException();
  }

  public BooleanValueParameter getSelectionId() {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    // A new parameter object is built on each call from the descriptor's selection key.
    return new BooleanValueParameter(this, getDescriptor().getSelectionKey());
  }

  public boolean isSelected()
  {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    return selected;
  }

  public void setSelected(boolean newSelected)
  {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    // If a key named is_selected exists, the change goes through it, but only when the key is
    // settable; a read-only key drops the change. With no key, the field is set directly.
    KeyHandle key = findKey("is_selected");
    if (key != null) {
      if (key.isSettable())
        key.setValue(newSelected);
    }
    else
      setSelectedInternal(newSelected);
  }

  protected void setSelectedInternal(boolean selected)
  {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    // Setting the same value does nothing: the hook does not run and no event fires.
    if (selected != this.selected)
    {
      boolean previous = this.selected;
      this.selected = selected;
      // The hook runs before the listeners, so listeners see any state the subclass updated in the
      // hook.
      onSelectedChanged(previous);
      if (this.selectedListeners != null)
      {
        BooleanValueParameter parameter = getSelectionId();
        this.selectedListeners.fireValueChanged(parameter, selected, previous);
      }
    }
  }

  protected void onSelectedChanged(boolean wasSelected)
  {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
  }

  public void addSelectedListener(ParameterValue listener) {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(listener != null)) throw new AssertionError();
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(!isDisposed())) throw new AssertionError();
    if (this.selectedListeners == null) {
      this.selectedListeners = new ListenerList();
    }
    this.selectedListeners.addListener(listener);
  }

  public void removeSelectedListener(ParameterValue listener) {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    // With assertions on, removing a listener before any add fails here; with assertions off, the
    // null check below makes it a no-op.
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(this.selectedListeners != null)) throw new AssertionError();
    if (this.selectedListeners != null)
      this.selectedListeners.removeListener(listener);
  }

  public BooleanValueParameter getHighlightId()
  {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    return new BooleanValueParameter(this, getDescriptor().getHighlightKey());
  }

  public boolean isHighlighted() {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    return highlighted;
  }

  public void setHighlighted(boolean highlighted) {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    setHighlightedInternal(highlighted);
  }

  protected void setHighlightedInternal(boolean newHighlighted) {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    if (newHighlighted != this.highlighted)
    {
      boolean previous = this.highlighted;
      this.highlighted = newHighlighted;
      onHighlightChanged(previous);
      if (selectionListenerMap != null)
      {
        // Highlight listeners come from the static map, not from selectedListeners.
        ListenerList listeners = (ListenerList)selectionListenerMap.get(this);
        if (listeners != null)
          listeners.fireValueChanged(getHighlightId(), newHighlighted, previous);
      }
    }
  }

  protected void onHighlightChanged(boolean wasHighlighted) {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
  }

  public void addHighlightListener(ParameterValue listener) {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(listener != null)) throw new AssertionError();
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(!isDisposed())) throw new AssertionError();
    // The raw HashMap is keyed by the control itself, so lookups depend on the control's equals
    // and hashCode.
    if (selectionListenerMap == null)
      selectionListenerMap = new HashMap();
    ListenerList listeners = (ListenerList)selectionListenerMap.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      selectionListenerMap.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeHighlightListener(ParameterValue listener) {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(selectionListenerMap != null)) throw new AssertionError();
    if (selectionListenerMap != null)
    {
      ListenerList listeners = (ListenerList)selectionListenerMap.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        // An emptied list is dropped from the map, and the next add creates a new one.
        if (listeners.getListenerCount() == 0)
          selectionListenerMap.remove(this);
      }
    }
  }

  /** The value model the control shows now; ToggleControl passes it to onValueChanged. */
  public abstract ValueModel getCurrentValue();

  public ValueModel getValue() {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    return value;
  }

  public void setValue(ValueHolder valueHolder) {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    // Only null or a ValueModel passes the assertion; any other holder also fails the cast below,
    // even with assertions off.
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(valueHolder == null || (valueHolder instanceof ValueModel))) throw new AssertionError();
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    setValueInternal((ValueModel)valueHolder);
  }

  protected void setValueInternal(ValueModel value) {
    if (!assertionsDisabled && value != null && !(value instanceof ValueModel)) throw new AssertionError();
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    // Strength is read before the change test, so getDescriptor is called even when the value does
    // not change.
    boolean strong = getDescriptor().getRelationship().getStrength() == ReferenceStrength.STRONG;
    // A change is null to non-null, or an old value not equal to the new one, which includes
    // non-null to null. Null to null counts as no change.
    if (((this.value == null) && (value != null)) || ((this.value != null) && (!this.value.equals(value))))
    {
      ValueModel previous = this.value;

      this.value = value;
      // Only for a strong relationship is the new value bound to this control through the
      // relationship and then attached.
      if ((value != null) && (strong))
      {
        value.bind(getDescriptor().getRelationship(), this);
        attachValue(value);
      }
      onValueChanged(previous);
      if (valueListenerMap != null)
      {
        ListenerList listeners = (ListenerList)valueListenerMap.get(this);
        if (listeners != null)
        {
          ResParameter parameter = new ResParameter(this, getDescriptor().getRelationship());
          // The event carries a fresh ResParameter for the relationship, with the new and old
          // values, and fires after the hook.
          listeners.fireValueChanged(parameter, value, previous);
        }
      }
      // The old value is unbound last, after the hook and the listeners have run; with a weak
      // relationship values are never bound or unbound here.
      if ((previous != null) && (strong))
        previous.bind((Relationship) null, (ModelObject) null);
    }
  }

  protected void onValueChanged(ValueModel previous) {
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
  }

  public void addValueListener(ParameterValue listener) {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(listener != null)) throw new AssertionError();
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(!isDisposed())) throw new AssertionError();
    if (valueListenerMap == null)
      valueListenerMap = new HashMap();
    ListenerList listeners = (ListenerList)valueListenerMap.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      valueListenerMap.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeValueListener(ParameterValue listener) {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(listener != null)) throw new AssertionError();
    if (!assertionsDisabled && !isValid()) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(valueListenerMap != null)) throw new AssertionError();
    if (valueListenerMap != null)
    {
      ListenerList listeners = (ListenerList)valueListenerMap.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          valueListenerMap.remove(this);
      }
    }
  }

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
  }

  /**
   * The model, host and spec getters all return the descriptor, so they throw whenever getDescriptor
   * does.
   */
  @Override
  public ItemDescriptor getModelRef() {
    return getDescriptor();
  }

  @Override
  public Res getBaseControl() {
    // The control-typed getters return asToggle, the subclass's toggle view of this control.
    return asToggle();
  }

  @Override
  public HostModel getHostModel() {
    return getDescriptor();
  }

  @Override
  public ControlBase getControlBase() {
    return asToggle();
  }

  @Override
  public WidgetSpec getSelectionModel() {
    return getDescriptor();
  }

  @Override
  public Target getHighlightOwner() {
    return asToggle();
  }

  @Override
  public AbstractSpec getValueModel() {
    return getDescriptor();
  }

  @Override
  public ItemLink getSelectedOwner() {
    return asToggle();
  }

  @Override
  public ModelObject getWidgetBase() {
    return asToggle();
  }

  @Override
  public ItemFactory getTypeModel() {
    return getDescriptor();
  }

  @Override
  public Object clone() {
    // Returns the asToggle result and does not call super.clone, so no copy is made here.
    return asToggle();
  }
}
