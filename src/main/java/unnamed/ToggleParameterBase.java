/*
 * Holds two boolean properties, enabled and bypassed, each tied to a TrackSendTargets parameter
 * and given its own change path. A setter hands off to an apply method that ignores unchanged
 * values, calls beforeBooleanChanged, stores the value, runs an overridable hook with the old
 * value and then notifies listeners. Listeners live in static maps shared by all instances and
 * keyed by instance, and dispose removes this instance from both maps. The duplication and
 * descriptor accessors route to copy and the TrackSendTargets singleton.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class ToggleParameterBase extends BaseRecord implements TrackSendTargetModel
{

  /**
   * Created on the first addEnabledListener; it maps each instance that has enabled listeners to
   * its ListenerList.
   */
  private static HashMap enabledListeners;
  /**
   * Starts true, so setEnabled(true) on a fresh object changes nothing and fires nothing.
   */
  protected boolean enabled = true;
  private static HashMap bypassedListeners;
  /**
   * Also starts true, so the same no-op rule applies to setBypassed(true).
   */
  protected boolean bypassed = true;


  protected ToggleParameterBase()
  {
  }


  // Intentionally empty.
  protected final void initDefaults()
  {
  }


  // -----------------------------------------------------------------------------------------

  @Override
  public void dispose()
  {
    assert Assertions2.isTrue(!this.isDisposed());
    if (enabledListeners != null)
    {
      enabledListeners.remove(this);
    }
    if (bypassedListeners != null)
    {
      bypassedListeners.remove(this);
    }
    super.dispose();
  }


  public TrackSendTarget copy()
  {
    // The cast requires the runtime object to be a TrackSendTarget. Every duplicate and clone
    // method below returns this copy.
    return (TrackSendTarget) new DuplicationSession().duplicate((TrackSendTarget) this);
  }


  // -----------------------------------------------------------------------------------------

  public TrackSendTargets getDescriptor()
  {
    return TrackSendTargets.INSTANCE;
  }


  public BooleanValueParameter getValueRef()
  {
    assert this.isAccessAllowed();
    // Builds a new handle on each call, bound to the isForCurrentTrackParam parameter that the
    // enabled property reports against.
    return new BooleanValueParameter(this, getDescriptor().isForCurrentTrackParam());
  }


  public boolean isEnabled()
  {
    assert this.isAccessAllowed();
    return this.enabled;
  }


  public void setEnabled(final boolean newValue)
  {
    assert this.isAccessAllowed();
    this.applyEnabled(newValue);
  }


  protected void applyEnabled(final boolean newValue)
  {
    assert this.isAccessAllowed();
    if (newValue != this.enabled)
    {
      // The pre-change hook runs while the field still holds the old value.
      this.beforeBooleanChanged(
          getDescriptor().isForCurrentTrackParam(),
          this,
          newValue);
      final boolean prevValue = this.enabled;
      this.enabled = newValue;
      // Subclasses react here after the field is updated and before listeners are notified.
      this.onEnabledChanged(prevValue);
      if (enabledListeners != null)
      {
        final ListenerList list = (ListenerList) enabledListeners.get(this);
        if (list != null)
        {
          // Listeners receive the new value first, then the previous one. Going from true to false
          // passes (false, true).
          list.fireValueChanged(this.getValueRef(), newValue, prevValue);
        }
      }
    }
  }


  protected void onEnabledChanged(final boolean prevValue)
  {
    assert this.isAccessAllowed();
  }


  public  void addEnabledListener(final ParameterValue listener)
  {
    assert Assertions2.isTrue(listener != null);
    assert this.isAccessAllowed();
    assert Assertions2.isTrue(!this.isDisposed());
    if (enabledListeners == null)
    {
      enabledListeners = new HashMap();
    }
    ListenerList list = (ListenerList) enabledListeners.get(this);
    if (list == null)
    {
      list = new ListenerList();
      enabledListeners.put(this, list);
    }
    list.addListener(listener);
  }


  public  void removeEnabledListener(final ParameterValue listener)
  {
    assert this.isAccessAllowed();
    assert Assertions2.isTrue(enabledListeners != null);
    if (enabledListeners != null)
    {
      final ListenerList list = (ListenerList) enabledListeners.get(this);
      if (list != null)
      {
        list.removeListener(listener);
        // An emptied list is dropped from the map so the map no longer holds this instance.
        if (list.getListenerCount() == 0)
        {
          enabledListeners.remove(this);
        }
      }
    }
  }

  // -----------------------------------------------------------------------------------------

  public BooleanValueParameter getOtherValueRef()
  {
    assert this.isAccessAllowed();
    // Bound to the tracksAreColumnsParam parameter, the same one applyBypassed reports against.
    return new BooleanValueParameter(this, getDescriptor().tracksAreColumnsParam());
  }


  public boolean isBypassed()
  {
    assert this.isAccessAllowed();
    return this.bypassed;
  }


  public void setBypassed(final boolean newValue)
  {
    assert this.isAccessAllowed();
    this.applyBypassed(newValue);
  }


  protected void applyBypassed(final boolean newValue)
  {
    assert this.isAccessAllowed();
    // Mirrors applyEnabled: a same-value call returns without the hook, the callback or any event.
    if (newValue != this.bypassed)
    {
      this.beforeBooleanChanged(
          getDescriptor().tracksAreColumnsParam(),
          this,
         newValue);
      final boolean prevValue = this.bypassed;
      this.bypassed = newValue;
      this.onBypassedChanged(prevValue);
      if (bypassedListeners != null)
      {
        final ListenerList list = (ListenerList) bypassedListeners.get(this);
        if (list != null)
        {
          list.fireValueChanged(this.getOtherValueRef(), newValue, prevValue);
        }
      }
    }
  }


  protected void onBypassedChanged(final boolean prevValue)
  {
    assert this.isAccessAllowed();
  }


  public  void addBypassedListener(final ParameterValue listener)
  {
   assert Assertions2.isTrue(listener != null);
    assert this.isAccessAllowed();
    assert Assertions2.isTrue(!this.isDisposed());
    if (bypassedListeners == null)
    {
      bypassedListeners = new HashMap();
    }
    ListenerList list = (ListenerList) bypassedListeners.get(this);
    if (list == null)
    {
      list = new ListenerList();
      bypassedListeners.put(this, list);
    }
    list.addListener(listener);
  }


  public  void removeBypassedListener(final ParameterValue listener)
  {
    assert this.isAccessAllowed();
    assert Assertions2.isTrue(bypassedListeners != null);
    if (bypassedListeners != null)
    {
      final ListenerList list = (ListenerList) bypassedListeners.get(this);
      if (list != null)
      {
        list.removeListener(listener);
        // As with enabled, the entry goes once its last listener is removed.
        if (list.getListenerCount() == 0)
        {
          bypassedListeners.remove(this);
        }
      }
    }
  }

  // -----------------------------------------------------------------------------------------

  @Override
  public ItemDescriptor getObjectDescriptor()
  {
    return this.getDescriptor();
  }


  @Override
  public Res duplicateResource()
  {
    return this.copy();
  }


  @Override
  public MasterSource getMasterSource()
  {
    return this.getDescriptor();
  }


  @Override
  public BaseRecord duplicateRecord()
  {
    return this.copy();
  }


  @Override
  public ModelObject duplicateModelObject()
  {
    return this.copy();
  }


  @Override
  public ItemFactory getItemFactory()
  {
    return this.getDescriptor();
  }


  @Override
  public Object clone()
  {
    return this.copy();
  }
}
