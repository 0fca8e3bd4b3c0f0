/*
 * Model node with an optional AudioRouteRef value, an ordered list of ChildItem children, and
 * enabled and active flags. Each setter runs a chain: an entry method asserts access, a checked
 * step (some wrapped in ReferenceChecker track/untrack calls) runs next, and then an apply step
 * compares old and new. Only on a real difference does it record the change against a descriptor
 * property, store it, run a hook and notify listeners. Child observers and active listeners live
 * in static maps keyed by instance, which dispose clears. Value listeners use a per-instance list
 * instead. The child list is created lazily and set back to null when cleared.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import com.drarovan.ramona.core.ModelItem;

public abstract class AbstractParent extends ParentObject implements CueDestinationModel, com.drarovan.ramona.core.Callback {
  protected AbstractParent()
  {
  }

  /**
   * Sets the flag directly, with no recording, hook or listener. setActiveFlag is the path that
   * notifies.
   */
  protected final void setActive(boolean active)
  {
    this.active = active;
  }

  @Override
  public void dispose()
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
    if (childObservers != null)
    {
      childObservers.remove(this);
    }
    if (activeListeners != null)
    {
      activeListeners.remove(this);
    }
    super.dispose();
  }

  public CueDestinationRef copy()
  {
    return (CueDestinationRef) new DuplicationSession().duplicate((CueDestinationRef) this);
  }

  public CueDestinationKind getDescriptor()
  {
    return CueDestinationKind.DESCRIPTOR;
  }

  public AudioRouteRef getValue()
  {
    assert hasAccess();
    return value;
  }

  protected void setValue(AudioRouteKey newValue)
  {
    assert hasAccess();
    setValueChecked(newValue);
  }

  protected void setValueChecked(AudioRouteKey newValueBase)
  {
    assert hasAccess();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(newValueBase == null || newValueBase instanceof AudioRouteRef);
    // Callers must pass null or an AudioRouteRef. Any other AudioRouteKey fails this cast with
    // ClassCastException.
    AudioRouteRef newValue = (AudioRouteRef) newValueBase;
    assert hasAccess();

    updateValue(newValue);
  }

  protected void updateValue(AudioRouteRef newValue)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(newValue == null || newValue instanceof AudioRouteRef);
    assert hasAccess();
    // Cases: null to null is no change; null to a route is a change; a route to null is a change
    // when equals rejects null; two distinct but equal routes count as no change.
    if ((value == null && newValue != null) || (value != null && !value.equals(newValue)))
    {
      recordReferenceChange(getDescriptor().valueProperty(), this, newValue, false);
      AudioRouteRef oldValue = this.value;
      this.value = newValue;
      onValueSet(oldValue);
      if (valueListeners != null)
      {
        // Value listeners are a plain list on the instance, not an entry in a shared map. A new
        // ResParameter is built for each notification.
        ResParameter parameter = new ResParameter(this, getDescriptor().valueProperty());
        valueListeners.fireValueChanged(parameter, newValue, oldValue);
      }
    }
  }

  protected void onValueSet(AudioRouteRef oldValue)
  {
    assert hasAccess();
  }

  public void addValueListener(ParameterValue parameterValue)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
    assert hasAccess();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
    if (valueListeners == null)
    {
      // Created on first registration. It is kept even after every listener is removed.
      valueListeners = new ListenerList();
    }
    valueListeners.addListener(parameterValue);
  }

  public void removeValueListener(ParameterValue parameterValue)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterValue != null);
    assert hasAccess();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(valueListeners != null);
    if (valueListeners != null)
    {
      valueListeners.removeListener(parameterValue);
    }
  }

  public List getChildren()
  {
    assert hasAccess();
    // Returns a read-only view backed by the live list, so later inserts and removals show through
    // it. An empty immutable list stands in while no children exist.
    return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
  }

  public ListProperty getChildrenRef()
  {
    assert (hasAccess());
    return new ListProperty(this, getDescriptor().childrenProperty());
  }

  public int getChildCount()
  {
    assert hasAccess();
    return children == null ? 0 : children.size();
  }

  public ChildItem getChild(int index)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index < getChildCount());
    assert hasAccess();
    // The asserted range is 0 <= index < getChildCount(). While no child was ever added, children
    // is null, so any index fails on the null list.
    return (ChildItem) children.get(index);
  }

  public int indexOf(ModelItem item)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(item instanceof ChildItem);
    assert hasAccess();
    // Gives -1 when the list has not been created, matching indexOf's result for an absent
    // element.
    return children == null ? -1 : children.indexOf(item);
  }

  public void insertChild(ChildItem child, int index)
  {
    assert hasAccess();
    ReferenceChecker.trackObject(this);
    attachChild(child, index);
    ReferenceChecker.untrackObject(this);
  }

  public final void appendChild(ChildItem child)
  {
    assert hasAccess();
    // The insertion index is the current count. With three children the new one goes to index 3,
    // the end.
    insertChild(child, getChildCount());
  }

  public void removeChild(ChildItem child, boolean recycle)
  {
    assert hasAccess();
    ReferenceChecker.trackObject(this);
    // The child must currently be in the list. Otherwise indexOf gives -1, which fails
    // detachChild's asserted index range.
    detachChild(child, children.indexOf(child), recycle);
    ReferenceChecker.untrackObject(this);
  }

  public void attachChild(ChildItem child, int index)
  {
    // A null child is rejected with an exception even when assertions are off. The other
    // preconditions below are assertions only.
    if (child == null)
    {
      throw new IllegalArgumentException();
    }
    assert FloatCoreEnumRegistry.isCodeGenEnabled(children == null || !children.contains(child));
    assert FloatCoreEnumRegistry.isCodeGenEnabled(child.getParent() == null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index <= getChildCount());
    assert hasAccess();
    ReferenceChecker.markDirty(this);
    if (children == null)
    {
      int capacity = 10;
      // The list is created on first insert with room for ten children.
      children = new ArrayList(capacity);
    }
    // The insert is recorded with the target index before the list changes. The child's parent is
    // set only after it is in the list, so onChildAdded sees it fully linked.
    recordChildInsert(getDescriptor().childrenProperty(), this, child, index);
    children.add(index, child);
    child.setParent(getDescriptor().childrenProperty(), this);
    onChildAdded(child);
    if (childObservers != null)
    {
      ListChangeSupport support = (ListChangeSupport) childObservers.get(this);
      if (support != null)
      {
        // One insertion event of length 1 at the given index.
        support.fireInserted(new ListProperty(this, getDescriptor().childrenProperty()), index, 1);
      }
    }
  }

  protected void detachChild(ChildItem child, int index, boolean recycle)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(child != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(children != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(children.contains(child));
    assert FloatCoreEnumRegistry.isCodeGenEnabled(child.getParent() == this);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0 && index < children.size());
    assert FloatCoreEnumRegistry.isCodeGenEnabled(((ChildItem) children.get(index)).equals(child));
    assert hasAccess();
    ReferenceChecker.markDirty(this);
    recordChildRemove(getDescriptor().childrenProperty(), this, child, index, recycle);
    // Observers are told about the removal before the element leaves the list, so they can still
    // read the child at the reported index. Only then is it removed and unlinked from this parent.
    if (childObservers != null)
    {
      ListChangeSupport support = (ListChangeSupport) childObservers.get(this);
      if (support != null)
      {

        support.fireRemoved(new ListProperty(this, getDescriptor().childrenProperty()), index, 1);
      }
    }
    children.remove(index);
    child.setParent((Relationship) null, (ModelObject) null);
  }

  protected void clearChildren()
  {
    assert (hasAccess());
    ReferenceChecker.markDirty(this);
    // With a null or empty list nothing is recorded or fired, but the object has already been
    // marked dirty.
    if (children != null && !children.isEmpty())
    {
      recordChildrenClear(getDescriptor().childrenProperty(), this);
      if (childObservers != null)
      {
        ListChangeSupport support = (ListChangeSupport) childObservers.get(this);
        if (support != null)
        {
          // A single removal event covers the whole list. With four children it reports start 0
          // and length 4.
          support.fireRemoved(new ListProperty(this, getDescriptor().childrenProperty()), 0, children.size());
        }
      }

      for (ChildItem child : (List<ChildItem>) children)
      {
        child.setParent((Relationship) null, (ModelObject) null);
      }

      // The list is discarded rather than emptied. getChildCount then returns 0, and the next
      // attach creates a fresh list.
      children = null;
    }
  }

  public void addChildObserver(ActionRef observer)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(observer != null);
    assert hasAccess();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
    if (childObservers == null)
    {
      childObservers = new HashMap();
    }
    ListChangeSupport support = (ListChangeSupport) childObservers.get(this);
    if (support == null)
    {
      support = new ListChangeSupport();
      childObservers.put(this, support);
    }
    // The observer is registered against a newly built ListProperty from getChildrenRef.
    // removeChildObserver builds another one the same way.
    support.addObserver(getChildrenRef(), observer);
  }

  public void removeChildObserver(ActionRef observer)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(observer != null);
    assert hasAccess();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(childObservers != null);
    if (childObservers != null)
    {
      ListChangeSupport support = (ListChangeSupport) childObservers.get(this);
      if (support != null)
      {
        support.removeObserver(getChildrenRef(), observer);
        // Once the last observer is removed, the instance's entry is dropped. The fire paths in
        // attach, detach and clear then find nothing and skip the notification.
        if (!support.hasObservers())
        {
          childObservers.remove(this);
        }
      }
    }
  }

  public boolean getEnabled()
  {
    assert hasAccess();
    return enabled;
  }

  protected void setEnabled(boolean newValueBase)
  {
    assert hasAccess();
    setEnabledChecked(newValueBase);
  }

  protected void setEnabledChecked(boolean newValueBase)
  {
    assert hasAccess();

    ReferenceChecker.trackObject(this);
    applyEnabled(newValueBase);
    ReferenceChecker.untrackObject(this);
  }

  protected void applyEnabled(boolean newValueBase)
  {
    assert hasAccess();

    ReferenceChecker.markDirty(this);
    boolean newValue = newValueBase;

    // The enabled flag has no listeners; a real change only records and calls onEnabledChanged.
    if (newValue != enabled)
    {
      recordBooleanChange(getDescriptor().enabledProperty(), this, newValue);
      boolean oldValue = enabled;
      enabled = newValue;

      onEnabledChanged(oldValue);
    }
  }

  protected void onEnabledChanged(boolean oldValue)
  {
    assert hasAccess();
  }

  public BooleanValueParameter createActiveRef()
  {
    assert hasAccess();
    return new BooleanValueParameter(this, getDescriptor().activeProperty());
  }

  public boolean getActive()
  {
    assert hasAccess();
    return active;
  }

  public final void setActiveFlag(boolean active)
  {
    assert hasAccess();
    setActiveChecked(active);
  }

  protected void setActiveChecked(boolean newValueBase)
  {
    assert hasAccess();
    // Unlike the enabled chain, this path is not wrapped in track/untrack calls, and applyActive
    // does not mark the object dirty.
    applyActive(newValueBase);
  }

  protected void applyActive(boolean newValueBase)
  {
    assert hasAccess();
    boolean newValue = newValueBase;
    if (newValue != active)
    {
      recordBooleanChange(getDescriptor().activeProperty(), this, newValue);
      boolean oldValue = active;
      active = newValue;
      onActiveChanged(oldValue);
      if (activeListeners != null)
      {
        ListenerList listenerList = (ListenerList) activeListeners.get(this);
        if (listenerList != null)
        {
          // The active reference is built only when this instance has active listeners.
          BooleanValueParameter activeRef = createActiveRef();
          listenerList.fireValueChanged(activeRef, newValue, oldValue);
        }
      }
    }
  }

  protected void onActiveChanged(boolean oldValue)
  {
    assert hasAccess();
  }

  public void addActiveListener(ParameterValue listener)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
    assert hasAccess();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
    if (activeListeners == null)
    {
      activeListeners = new HashMap();
    }
    ListenerList listenerList = (ListenerList) activeListeners.get(this);
    if (listenerList == null)
    {
      listenerList = new ListenerList();
      activeListeners.put(this, listenerList);
    }
    listenerList.addListener(listener);
  }

  public void removeActiveListener(ParameterValue listener)
  {
    assert hasAccess();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(activeListeners != null);
    if (activeListeners != null)
    {
      ListenerList listenerList = (ListenerList) activeListeners.get(this);
      if (listenerList != null)
      {
        listenerList.removeListener(listener);
        // Once the list is empty, the instance's entry is dropped, as with child observers.
        if (listenerList.getListenerCount() == 0)
        {
          activeListeners.remove(this);
        }
      }
    }
  }

  /**
   * These descriptor and copy overrides all return getDescriptor() or copy(). clone therefore
   * yields a DuplicationSession copy, not a field-by-field clone.
   */
  @Override
  public ItemDescriptor getItemDescriptor()
  {
    return getDescriptor();
  }

  @Override
  public Res copyRes()
  {
    return copy();
  }

  @Override
  public ParentObjectDescriptor getParentObjectDescriptor()
  {
    return getDescriptor();
  }

  @Override
  public ParentObject copyParentObject()
  {
    return copy();
  }

  @Override
  public NodeContextDescriptor getNodeContextDescriptor()
  {
    return getDescriptor();
  }

  @Override
  public NodeContext copyNodeContext()
  {
    return copy();
  }

  @Override
  public DestinationIoBus getDestinationIoBus()
  {
    return getDescriptor();
  }

  @Override
  public DestinationIoBusObject copyDestinationIoBusObject()
  {
    return copy();
  }

  @Override
  public NamedItemDescriptor getNamedItemDescriptor()
  {
    return getDescriptor();
  }

  @Override
  public AbstractNamedItem copyNamedItem()
  {
    return copy();
  }

  @Override
  public EngineObjectDescriptor getEngineObjectDescriptor()
  {
    return getDescriptor();
  }

  @Override
  public AbstractBase copyBase()
  {
    return copy();
  }

  @Override
  public ModelObject copyModelObject()
  {
    return copy();
  }

  @Override
  public ItemFactory getItemFactory()
  {
    return getDescriptor();
  }

  @Override
  public Object clone()
  {
    return copy();
  }

  /**
   * Null until the first insert, and null again after clearChildren.
   */
  protected List children;
  // Per-instance registries, created on first use.
  private static HashMap childObservers;
  protected boolean enabled = false;
  private static HashMap activeListeners;
  protected boolean active = false;

  /**
   * An instance field, unlike the two static maps above, so dispose does not touch it.
   */
  protected ListenerList valueListeners;

  protected AudioRouteRef value;
}
