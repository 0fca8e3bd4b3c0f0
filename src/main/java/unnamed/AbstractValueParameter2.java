/*
 * Base for device parameters that hold one int value, with a change path and listeners for each
 * instance. applyValue passes a value through clampAndApply to setValueInternal. On a real change,
 * setValueInternal records the change, stores the value, calls the onValueChanged hook and
 * notifies the listeners registered for this instance. Listeners live in one static map shared by
 * every instance, keyed by the parameter and created on the first registration; destroy drops this
 * instance's entry. All descriptor getters return getIntParameterDescriptor, and all copy methods
 * return copyAsPlain.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceParameter;
import com.drarovan.flt.document.core.master.device.ParameterDescriptor;
import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ModelObject;
import java.util.HashMap;
import com.drarovan.ramona.core.ValueObject;

public abstract class AbstractValueParameter2 extends DeviceParameter implements IntValueHolder {

  /**
   * True when assertions are off for this class; every check guarded by it then does nothing.
   */
  static final boolean assertionsDisabled = !AbstractValueParameter2.class.desiredAssertionStatus();
  /**
   * Created lazily by addValueListener and shared across instances. A parameter keeps an entry
   * until its last listener is removed or it is destroyed.
   */
  private static HashMap valueListeners;
  protected int currentValue = 0;

  protected AbstractValueParameter2() {}

  /**
   * Writes the field directly, with no change record, no hook and no listener notification, unlike
   * applyValue.
   */
  protected final void setCurrentValue(final int value) {
    currentValue = value;
  }

  @Override
  public void destroy() {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!isDestroyed())) {
      throw new AssertionError();
    }
    if (valueListeners != null) {
      // Removing the entry stops the static map from holding on to a destroyed parameter and its
      // listeners.
      valueListeners.remove(this);
    }
    super.destroy();
  }

  /**
   * Every copy and clone method goes through here. It throws ClassCastException if this is not an
   * IntDeviceParameter.
   */
  public IntDeviceParameter copyAsPlain() {
    return (IntDeviceParameter) new DuplicationSession().duplicate((IntDeviceParameter) this);
  }

  /**
   * Subclasses can override this; every descriptor getter here, and the value field used by
   * recordChange and createSnapshot, come from it.
   */
  public IntParameterDescriptor getIntParameterDescriptor() {
    return IntParameterDescriptor.DEFAULT;
  }

  public IntegerProperty createSnapshot() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return new IntegerProperty(this, getIntParameterDescriptor().getValueField());
    }
  }

  public int getCurrentValue() {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      return currentValue;
    }
  }

  final public void applyValue(final int value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    } else {
      clampAndApply(value);
    }
  }

  protected void clampAndApply(final int value) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    }
    // The bounds are the full int range, so every int reaches setValueInternal unchanged.
    final int newValue = Math.max(value, Integer.MIN_VALUE);
    setValueInternal(Math.min(newValue, Integer.MAX_VALUE));
  }

  protected void setValueInternal(final int value) {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value >= Integer.MIN_VALUE)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value <= Integer.MAX_VALUE)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    }
    // Setting the same value again does nothing: no change is recorded and no listener fires.
    if (value != currentValue) {
      // Runs before currentValue is overwritten, so the field still holds the old value during
      // this call.
      recordChange(getIntParameterDescriptor().getValueField(), this, value);

      final int oldValue = currentValue;
      currentValue = value;
      // The hook sees the new value in currentValue and the previous one as its argument;
      // listeners run only after it returns.
      onValueChanged(oldValue);

      if (valueListeners != null) {
        final ListenerList listeners = (ListenerList) valueListeners.get(this);
        if (listeners != null) {
          // Listeners get a fresh snapshot property plus the new and old values, e.g. going from 3
          // to 7 passes 7 then 3.
          listeners.fireValueChanged(createSnapshot(), value, oldValue);
        }
      }
    }
  }

  protected void onValueChanged(final int oldValue) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    }
  }

  public void addValueListener(final ParameterValue listener) {
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(listener != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!isDestroyed())) {
      throw new AssertionError();
    }
    // The first registration on any instance creates the shared map.
    if (valueListeners == null) {
      valueListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList) valueListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      valueListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  public void removeValueListener(final ParameterValue listener) {
    if (!assertionsDisabled && !isAccessible()) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(valueListeners != null)) {
      throw new AssertionError();
    }
    if (valueListeners != null) {
      final ListenerList listeners = (ListenerList) valueListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        // Dropping the empty list keeps the map free of parameters with no listeners; removing a
        // listener from a parameter with no entry does nothing.
        if (listeners.getListenerCount() == 0) {
          valueListeners.remove(this);
          return;
        }
      }
    }
  }

  @Override
  public ClassDescriptor getClassDescriptor() {
    return getIntParameterDescriptor();
  }

  @Override
  public CopyableObject copyObject() {
    return copyAsPlain();
  }

  @Override
  public ParameterDescriptor getParameterDescriptor() {
    return getIntParameterDescriptor();
  }

  @Override
  public DeviceParameter copyParameter() {
    return copyAsPlain();
  }

  @Override
  public ValueDescriptor getValueDescriptor() {
    return getIntParameterDescriptor();
  }

  @Override
  public ValueObject copyValue() {
    return copyAsPlain();
  }

  @Override
  public ModelObject copyModelObject() {
    return copyAsPlain();
  }

  @Override
  public TypeDescriptor getTypeDescriptor() {
    return getIntParameterDescriptor();
  }

  @Override
  public Object clone() {
    return copyAsPlain();
  }
}
