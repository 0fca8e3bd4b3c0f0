/*
 * Keeps three boolean flags (value, active and enabled) on an audio-host resource and notifies
 * listeners when one changes. Each flag follows the same path: set calls apply, and apply does
 * nothing when the value is unchanged. Otherwise apply records the change against a descriptor
 * setting, stores the new value, runs an overridable hook and fires that flag's listeners.
 * Listeners live in static maps keyed by instance, which are created on first registration and
 * cleaned up by dispose. The descriptor is always the WasapiAudioHostApi singleton, and every
 * conversion or clone method returns a fresh duplicate.
 */
package com.drarovan.controlsurface.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterItem;
import unnamed.ParameterValue;

public abstract class AbstractBooleanParameter extends SeparatedAudioHostResource implements ParameterItem {
  /**
   * Shared by all instances, this map goes from each instance to its ListenerList for the value
   * flag. It stays null until the first addValueListener call, so every reader checks for null
   * first.
   */
  private static HashMap valueListeners;
  /**
   * The value flag starts true, while active and enabled start false. No events fire for these
   * initial values.
   */
  protected boolean value = true;

  private static HashMap activeListeners;
  protected boolean active = false;

  private static HashMap enabledListeners;
  protected boolean enabled = false;

  protected AbstractBooleanParameter() {
  }

  protected final void init() {
  }

  @Override
  public void dispose() {
    assert FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed());
    // Drops this instance's entry from each listener map before the superclass disposes. Without
    // this, the static maps would keep the disposed instance and its listeners reachable. A map
    // that was never created is skipped.
    if (AbstractBooleanParameter.valueListeners != null) {
      AbstractBooleanParameter.valueListeners.remove(this);
    }
    if (AbstractBooleanParameter.activeListeners != null) {
      AbstractBooleanParameter.activeListeners.remove(this);
    }
    if (AbstractBooleanParameter.enabledListeners != null) {
      AbstractBooleanParameter.enabledListeners.remove(this);
    }
    super.dispose();
  }

  /**
   * Duplicates through a new DuplicationSession. The cast of this throws ClassCastException unless
   * the runtime object is a WasapiAudioDevice.
   */
  public WasapiAudioDevice copy() {
    return (WasapiAudioDevice) new DuplicationSession().duplicate((WasapiAudioDevice)this);
  }

  public WasapiAudioHostApi getDescriptor() {
    return WasapiAudioHostApi.INSTANCE;
  }

  public BooleanValueParameter getValueRef() {
    assert this.isAccessAllowed();
    // Builds a new reference on each call. It pairs this instance with the descriptor's
    // always-use-default-device setting, which is how change records and listener events identify
    // the value flag.
    return new BooleanValueParameter(this, this.getDescriptor().getAlwaysUseDefaultDeviceSetting());
  }

  public boolean getValue() {
    assert this.isAccessAllowed();
    return this.value;
  }

  /**
   * The value flag (always_use_default_device): whether the system's default output device is
   * chosen automatically.
   */
  public boolean isAutoSelectEnabled() {
    return getValue();
  }

  public void setValue(final boolean newValue) {
    assert this.isAccessAllowed();
    this.applyValue(newValue);
  }

  /**
   * Setting the current value again records nothing and fires nothing. Otherwise the change is
   * recorded before the field moves, the hook sees the new field with the old value as its
   * argument, and listeners fire last. For example, with the value true, applyValue(false) records
   * false, stores false, calls onValueChanged(true) and fires (ref, false, true).
   */
  protected void applyValue(final boolean newValue) {
    assert this.isAccessAllowed();
    if (newValue != this.value) {
      this.recordChange(this.getDescriptor().getAlwaysUseDefaultDeviceSetting(), this, newValue);
      final boolean oldValue = this.value;
      this.value = newValue;
      this.onValueChanged(oldValue);
      if (AbstractBooleanParameter.valueListeners != null) {
        final ListenerList listeners = (ListenerList)AbstractBooleanParameter.valueListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(this.getValueRef(), newValue, oldValue);
        }
      }
    }
  }

  /**
   * Empty hook that subclasses override to react to a value change. It runs after the field
   * already holds the new value.
   */
  protected void onValueChanged(final boolean oldValue) {
    assert this.isAccessAllowed();
  }

  /**
   * Creates the shared map and this instance's list lazily, so the first listener for any instance
   * allocates both. Adding is asserted to happen before disposal, since dispose removes the list.
   */
  public void addValueListener(final ParameterValue valueListener) {
    assert FloatPreferences.isRamonaCodeGenEnabled(valueListener != null);
    assert this.isAccessAllowed();
    assert FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed());
    if (AbstractBooleanParameter.valueListeners == null) {
      AbstractBooleanParameter.valueListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)AbstractBooleanParameter.valueListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      AbstractBooleanParameter.valueListeners.put(this, listeners);
    }
    listeners.addListener(valueListener);
  }

  /**
   * Removes the instance's map entry once its last listener is gone, so empty lists are not kept
   * around. When asserts are off, a missing map or list is silently ignored.
   */
  public void removeValueListener(final ParameterValue valueListener) {
    assert this.isAccessAllowed(); assert FloatPreferences.isRamonaCodeGenEnabled(AbstractBooleanParameter.valueListeners != null);
    if (AbstractBooleanParameter.valueListeners != null) {
      final ListenerList listeners = (ListenerList)AbstractBooleanParameter.valueListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(valueListener);
        if (listeners.getListenerCount() == 0) {
          AbstractBooleanParameter.valueListeners.remove(this);
        }
      }
    }
  }

  /**
   * The active flag mirrors the value flag, but it is identified by the descriptor's
   * exclusive-mode setting.
   */
  public BooleanValueParameter getActiveRef() {
    assert this.isAccessAllowed();
    return new BooleanValueParameter(this, this.getDescriptor().getExclusiveModeSetting());
  }

  @Override
  public boolean isActive() {
    assert this.isAccessAllowed();
    return this.active;
  }

  public void setActive(final boolean newValue) {
    assert this.isAccessAllowed();
    this.applyActive(newValue);
  }

  /**
   * Same order as applyValue: a no-op for an equal value, then record, store, hook, and finally
   * activeListeners.
   */
  protected void applyActive(final boolean newValue) {
    assert this.isAccessAllowed();
    if (newValue != this.active) {
      this.recordChange(this.getDescriptor().getExclusiveModeSetting(), this, newValue);
      final boolean oldValue = this.active;
      this.active = newValue;
      this.onActiveChanged(oldValue);
      if (AbstractBooleanParameter.activeListeners != null) {
        final ListenerList listeners = (ListenerList)AbstractBooleanParameter.activeListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(this.getActiveRef(), newValue, oldValue);
        }
      }
    }
  }

  protected void onActiveChanged(final boolean oldValue) {
    assert this.isAccessAllowed();
  }

  public void addActiveListener(final ParameterValue activeListener) {
    assert FloatPreferences.isRamonaCodeGenEnabled(activeListener != null);
    assert this.isAccessAllowed();
    assert FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed());
    if (AbstractBooleanParameter.activeListeners == null) {
      AbstractBooleanParameter.activeListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)AbstractBooleanParameter.activeListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      AbstractBooleanParameter.activeListeners.put(this, listeners);
    }
    listeners.addListener(activeListener);
  }

  /**
   * Drops this instance's entry from activeListeners when its list becomes empty, and tolerates a
   * missing map or list.
   */
  public void removeActiveListener(final ParameterValue activeListener) {
    assert this.isAccessAllowed(); assert FloatPreferences.isRamonaCodeGenEnabled(AbstractBooleanParameter.activeListeners != null);
    if (AbstractBooleanParameter.activeListeners != null) {
      final ListenerList listeners = (ListenerList)AbstractBooleanParameter.activeListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(activeListener);
        if (listeners.getListenerCount() == 0) {
          AbstractBooleanParameter.activeListeners.remove(this);
        }
      }
    }
  }

  /**
   * The enabled flag is identified by the descriptor's has-audio-client3 setting in refs and
   * change records.
   */
  public BooleanValueParameter getEnabledRef() {
    assert this.isAccessAllowed();
    return new BooleanValueParameter(this, this.getDescriptor().getHasAudioClient3Setting());
  }

  public boolean isEnabled() {
    assert this.isAccessAllowed();
    return this.enabled;
  }

  public void setEnabled(final boolean newValue) {
    assert this.isAccessAllowed();
    this.applyEnabled(newValue);
  }

  /**
   * Same order as applyValue: a no-op for an equal value, then record, store, onEnabledChanged,
   * and finally enabledListeners.
   */
  protected void applyEnabled(final boolean newValue) {
    assert this.isAccessAllowed();
    if (newValue != this.enabled) {
      this.recordChange(this.getDescriptor().getHasAudioClient3Setting(), this, newValue);
      final boolean oldValue = this.enabled;
      this.enabled = newValue;
      this.onEnabledChanged(oldValue);
      if (AbstractBooleanParameter.enabledListeners != null) {
        final ListenerList listeners = (ListenerList)AbstractBooleanParameter.enabledListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(this.getEnabledRef(), newValue, oldValue);
        }
      }
    }
  }

  protected void onEnabledChanged(final boolean oldValue) {
    assert this.isAccessAllowed();
  }

  public void addEnabledListener(final ParameterValue enabledListener) {
    assert FloatPreferences.isRamonaCodeGenEnabled(enabledListener != null);
    assert this.isAccessAllowed();
    assert FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed());
    if (AbstractBooleanParameter.enabledListeners == null) {
      AbstractBooleanParameter.enabledListeners = new HashMap();
    }
    ListenerList listeners = (ListenerList)AbstractBooleanParameter.enabledListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerList();
      AbstractBooleanParameter.enabledListeners.put(this, listeners);
    }
    listeners.addListener(enabledListener);
  }

  public void removeEnabledListener(final ParameterValue enabledListener) {
    assert this.isAccessAllowed(); assert FloatPreferences.isRamonaCodeGenEnabled(AbstractBooleanParameter.enabledListeners != null);
    if (AbstractBooleanParameter.enabledListeners != null) {
      final ListenerList listeners = (ListenerList)AbstractBooleanParameter.enabledListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(enabledListener);
        if (listeners.getListenerCount() == 0) {
          AbstractBooleanParameter.enabledListeners.remove(this);
        }
      }
    }
  }

  /**
   * Each descriptor accessor below returns the same singleton from getDescriptor under a different
   * interface type.
   */
  @Override
  public ItemDescriptor getParamDescriptor() {
    return this.getDescriptor();
  }

  /**
   * Each as* view below returns a new duplicate from copy rather than this instance, so changes to
   * the result do not reach this object.
   */
  @Override
  public com.drarovan.ramona.core.Res asRes() {
    return this.copy();
  }

  @Override
  public SeparatedAudioHostApi getGraphDescriptor() {
    return this.getDescriptor();
  }

  @Override
  public SeparatedAudioHostResource asNode() {
    return this.copy();
  }

  @Override
  public AudioHostApi getNodeDescriptor() {
    return this.getDescriptor();
  }

  @Override
  public Res asResource() {
    return this.copy();
  }

  @Override
  public ModelObject asData() {
    return this.copy();
  }

  @Override
  public ItemFactory getBaseDescriptor() {
    return this.getDescriptor();
  }

  /**
   * Overrides Object.clone with the DuplicationSession copy instead of a field-by-field shallow
   * clone.
   */
  @Override
  public Object clone() {
    return this.copy();
  }
}
