/*
 * Holds a single double value and records and announces each change to it. setValue asserts access
 * and calls setValueChecked, which wraps applyValue between ReferenceChecker.trackObject and
 * untrackObject. applyValue always marks the object dirty. It acts further only when the new value
 * differs from the stored one: it records the change, stores the value, runs the onValueChanged
 * hook and fires this instance's listeners. Listener lists sit in a static map keyed by the
 * instance, and dispose drops this instance's entry. The descriptor and copy overrides all
 * delegate to getDescriptor() or copy().
 */
package unnamed;

import com.drarovan.controlsurface.prefs.SettingObject;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.FunctionScope;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;
import com.drarovan.ramona.core.ValueObject;

public abstract class AbstractDoubleParameter7 extends ValueObject implements DoubleParameterModel, com.drarovan.ramona.core.Callback {
  protected AbstractDoubleParameter7()
  {
  }

  /**
   * Writes the field directly. Nothing is recorded, the object is not marked dirty, and neither
   * the hook nor any listener runs.
   */
  protected final void setValueRaw(double value)
  {
    this.value = value;
  }

  @Override
  public void dispose()
  {
    // The asserted condition expects dispose to be called only once.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
    if (valueListeners != null)
    {
      valueListeners.remove(this);
    }
    super.dispose();
  }

  public DoubleParameterObject copy()
  {
    // A new DuplicationSession is made on each call. The cast expects the runtime object to be a
    // DoubleParameterObject.
    return (DoubleParameterObject) new DuplicationSession().duplicate((DoubleParameterObject) this);
  }

  public DoubleParameterKind getDescriptor()
  {
    return DoubleParameterKind.DESCRIPTOR;
  }

  @Override
  public DoubleValueParameter createValueRef()
  {
    assert hasAccess();
    return new DoubleValueParameter(this, this.getDescriptor().getValueProperty());
  }

  public double getValue()
  {
    assert hasAccess();
    return value;
  }

  public final void setValue(double value)
  {
    assert hasAccess();
    setValueChecked(value);
  }

  protected void setValueChecked(double newValueBase)
  {
    assert hasAccess();
    assert hasAccess();

    double newValue = newValueBase;
    ReferenceChecker.trackObject(this);
    applyValue(newValue);
    ReferenceChecker.untrackObject(this);
  }

  protected void applyValue(double newValueBase)
  {
    assert hasAccess();

    ReferenceChecker.markDirty(this);
    double newValue = newValueBase;

    // The primitive != decides what counts as a change. NaN != NaN is true, so setting NaN while
    // NaN is stored still records and notifies. 0.0 and -0.0 compare equal, so switching between
    // them is ignored.
    if (newValue != value)
    {
      // The change is recorded while the field still holds the old value. Only after that is the
      // field overwritten.
      recordChange(getDescriptor().getValueProperty(), this, newValue);
      double oldValue = value;
      value = newValue;

      onValueChanged(oldValue);
      if (valueListeners != null)
      {
        ListenerList listeners = (ListenerList) valueListeners.get(this);
        if (listeners != null)
        {
          // A value reference is built only when this instance has listeners, so an unobserved
          // change allocates nothing.
          DoubleValueParameter ref = createValueRef();

          listeners.fireValueChanged(ref, newValue, oldValue);
        }
      }
    }
  }

  protected void onValueChanged(double oldValue)
  {
    assert hasAccess();
  }

  public void addValueListener(ParameterValue listener)
  {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
    assert hasAccess();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
    // The shared map and this instance's list are both created on first registration.
    if (valueListeners == null)
    {
      valueListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList) valueListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerList();
      valueListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeValueListener(ParameterValue listener)
  {
    assert hasAccess();
    assert FloatCoreEnumRegistry.isCodeGenEnabled(valueListeners != null);
    if (valueListeners != null)
    {
      ListenerList listeners = (ListenerList) valueListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        // Once the last listener is gone, the instance's entry is dropped, so later changes skip
        // the list lookup entirely.
        if (listeners.getListenerCount() == 0)
        {
          valueListeners.remove(this);
        }
      }
    }
  }

  public ClipSettings getParentRef()
  {
    // Casts the owner to ClipSettings. getPointFactory casts the same owner to PointFactory, so
    // the owner must implement both types.
    return (ClipSettings) super.getOwner();
  }

  @Override
  public FunctionScope createScopeRef()
  {
    return createValueRef();
  }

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
  public OwnerObject getOwner()
  {
    return getParentRef();
  }

  @Override
  public ValueObjectDescriptor getValueObjectDescriptor()
  {
    return getDescriptor();
  }

  @Override
  public ValueObject copyValueObject()
  {
    return copy();
  }

  @Override
  public PointFactory getPointFactory()
  {
    return (PointFactory) getParentRef();
  }

  @Override
  public SettingObjectDescriptor getSettingObjectDescriptor()
  {
    return getDescriptor();
  }

  @Override
  public SettingObject copySettingObject()
  {
    return copy();
  }

  @Override
  public ScalarDescriptor getScalarDescriptor()
  {
    return getDescriptor();
  }

  @Override
  public ScalarObject copyScalar()
  {
    return copy();
  }

  @Override
  public MappingAction getMappingAction()
  {
    return getDescriptor();
  }

  @Override
  public DeviceMapping copyDeviceMapping()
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

  // Per-instance listener registry, created on first use.
  private static HashMap valueListeners;
  /**
   * Starts at 0.0, so setting 0.0 on a fresh object records nothing and notifies no one.
   */
  protected double value = 0.0d;
}
