/*
 * Document item that owns one DoubleParameter2 value, attached to it under its descriptor's
 * relationship, plus optional value listeners. The value comes from the subclass's createValue in
 * onCreate, or in read when reading left it null. setValueInternal replaces it: notify, attach and
 * adopt the new value, run checkValueChange, fire listeners, then detach the old one. Listener
 * lists live in a static map keyed by holder, not on the instance. The copy and context accessors
 * forward to copy, getDescriptor or getElementAt.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

public abstract class ListenedValueHolder extends DocumentItem implements ValueOwner
{
  // Listener lists are kept per instance in a shared map, created on first use
  private static HashMap listenerMap;

  protected DoubleParameter2 value;

  protected ListenedValueHolder()
  {
    super();
  }

  protected final void onDetach()
  {
  }

  @Override
  protected void onCreate()
  {
    super.onCreate();
    this.value = this.createValue();
    // Attaching ties the value to this holder under the descriptor's relationship, so
    // getDescriptor must already work by onCreate.
    this.value.attach(this.getDescriptor().getRelationship(), this);
  }

  abstract protected DoubleParameter2 createValue();

  @Override
  public void read(final DocumentReader input) throws InvalidDocumentException
  {
    super.read(input);

    // Reading may already have set the value; only when it did not is a fresh one created and
    // attached, as in onCreate.
    if (this.value == null)
    {
      this.value = this.createValue();
      this.value.attach(this.getDescriptor().getRelationship(), this);
    }

  }

  @Override
  public void dispose()
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed());

    if (listenerMap != null)
    {
      listenerMap.remove(this);
    }

    super.dispose();
  }

  abstract public HolderCopy copy();

  public HolderContext getDescriptor()
  {
    // Throws IllegalStateException here; onCreate, read, setValueInternal and the context
    // accessors all go through it, so each of them fails unless a subclass overrides this.
    throw new IllegalStateException();
  }

  @Override
  public List getChildren()
  {
    return super.getChildren();
  }

  public PercentValueParameter getElementAt(final int index)
  {
    // The cast throws ClassCastException if the child at index is not a PercentValueParameter.
    return (PercentValueParameter) super.getChild(index);
  }

  public DoubleParameter2 getValue()
  {
    assert this.isAccessible();

    return this.value;
  }

  public final void setValue(final DoubleParamAccess newValue)
  {
    assert this.isAccessible();

    this.setValueGuarded(newValue);
  }

  protected void setValueGuarded(final DoubleParamAccess value)
  {
    assert this.isAccessible();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(value instanceof DoubleParameter2);
    assert this.isAccessible();

    // The cast relies on the assertion above; with assertions off, a different DoubleParamAccess
    // fails here with ClassCastException.
    this.setValueInternal((DoubleParameter2) value);
  }

  protected void setValueInternal(final DoubleParameter2 newValue)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(newValue != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(newValue instanceof DoubleParameter2);
    assert this.isAccessible();

    // A value equal to the current one is ignored, so no notification is sent; newValue must not
    // be null since equals is called on it.
    if (!newValue.equals(this.value))
    {
      this.notifyChanging(this.getDescriptor().getRelationship(), this, newValue, true);
      DoubleParameter2 old = this.value;
      this.value = newValue;
      if (newValue != null)
      {
        this.value.attach(this.getDescriptor().getRelationship(), this);
        this.adopt(this.value);
      }

      this.checkValueChange(old);
      if (listenerMap != null)
      {
        ListenerList listeners = (ListenerList) listenerMap.get(this);
        if (listeners != null)
        {
          listeners.fireValueChanged(new ResParameter(this, this.getDescriptor().getRelationship()), newValue, old);
        }
      }

      if (old != null)
      {
        old.attach((Relationship) null, (DocumentNode) null);
      }

    }
  }

  protected void checkValueChange(final DoubleParameter2 old)
  {
    assert this.isAccessible();
  }

  public void addValueListener(final ParameterValue newListener)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(newListener != null);
    assert this.isAccessible();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed());

    if (listenerMap == null)
    {
      listenerMap = new HashMap();
    }

    // A holder gets its ListenerList with its first listener; later listeners join the same list.
    ListenerList listeners = (ListenerList) listenerMap.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      listenerMap.put(this, listeners);
    }

    listeners.addListener(newListener);
  }

  public void removeValueListener(final ParameterValue oldListener)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(oldListener != null);
    assert this.isAccessible();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(listenerMap != null);

    if (listenerMap != null)
    {
      ListenerList listeners = (ListenerList) listenerMap.get(this);
      if (listeners != null)
      {
        listeners.removeListener(oldListener);
        // Once the last listener goes, the holder's entry is removed so the map does not keep an
        // empty list for it.
        if (listeners.getListenerCount() == 0)
        {
          listenerMap.remove(this);
        }
      }
    }
  }


  @Override
  public Res getChildResource(final int index)
  {
    return this.getElementAt(index);
  }

  @Override
  public Res copyResource()
  {
    return this.copy();
  }

  @Override
  public ChildElement getChild(final int index)
  {
    return this.getElementAt(index);
  }

  @Override
  public ContextDescriptor getContextDescriptor()
  {
    return this.getDescriptor();
  }

  @Override
  public DocumentItem copyDocumentItem()
  {
    return this.copy();
  }

  @Override
  public DocumentNode getChildNode(final int index)
  {
    return this.getElementAt(index);
  }

  @Override
  public ContextType getContextType()
  {
    return this.getDescriptor();
  }

  @Override
  public CopyableData copyData()
  {
    return this.copy();
  }

  @Override
  public DocumentNode copyNode()
  {
    return this.copy();
  }

  @Override
  public ItemFactory getFactory()
  {
    return this.getDescriptor();
  }

  @Override
  public Object clone()
  {
    return this.copy();
  }

  @Override
  public DoubleParamAccess getValueAccess()
  {
    return this.getValue();
  }
}
