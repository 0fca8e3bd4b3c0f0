/*
 * Model parameter holding a double value and three boolean flags: active, muted and recording.
 * Each uses the same chain: set calls apply, apply calls update, and update acts only on a real
 * change. It records the change, stores the value, calls a hook and fires the parameter's
 * listeners. Listener registries are static maps created on first use, and dispose removes the
 * parameter from them. A controller is created and bound after initialization, copying or
 * deserialization. The descriptor, item factory and component type all come from getDescriptor,
 * and every duplicate variant, as well as clone, goes through duplicate.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.DeserializationContext;

import java.util.HashMap;

public abstract class ObservableParameter extends Bounded 
   implements ObservableEntry 
{



   /**
    * Each call opens a fresh DuplicationSession. duplicateRes, duplicateBounded, duplicateBase,
    * duplicateModel and clone all delegate here and only cast the result.
    */
   public ParameterModel duplicate()
   {
      return (ParameterModel) 
         (new DuplicationSession().duplicate((ParameterModel) this));
   }

   protected ObservableParameter()
   {
   }


   /**
    * The parent must not be null. Subclasses set it here but cannot override how it is set.
    */
   protected final void setParent( EngineReference parent )
   {
      assert AssertUtil.check(parent != null);
      this.parent = parent;
   }


   @Override
   protected void initialize()
   {
      super.initialize();
      // The create-and-bind pair also runs in initCopy and initDeserialized. Those two assert that
      // no controller exists yet, while initialize replaces any existing one without checking.
      controller = createController();
      controller.bind(getDescriptor().getSourceToPull(), this);
   }


   protected abstract SourceReference createController();


   /**
    * Records in the open change of the tree, before the field is written, that the setting takes
    * the new value.
    */
   protected final void notifyDoubleChanged( final Object setting, final ModelObject owner, final double value )
   {
      recordChange(setting, owner, value);
   }


   /**
    * Boolean form of notifyDoubleChanged, used by the active, muted and recording updaters.
    */
   protected final void notifyBooleanChanged( final Object setting, final ModelObject owner, final boolean value )
   {
      recordChange(setting, owner, value);
   }


   @Override
   public void initCopy( final ModelObject context )
   {
      super.initCopy(context);
      // A copy must arrive with no controller set. It then gets its own controller, bound to this
      // copy rather than to the source.
      assert AssertUtil.check(controller == null);
      controller = createController();
      controller.bind( getDescriptor().getSourceToPull(), this);
   }

   
   @Override
   public void initDeserialized( final DeserializationContext parent )
   {
      super.initDeserialized(parent);
      assert AssertUtil.check(controller == null);
      controller = createController();
      controller.bind( getDescriptor().getSourceToPull(), this);
   }


   @Override
   public void dispose()
   {
      // Disposing twice fails this assertion.
      assert AssertUtil.check(!isDisposed());
      
      // Because the registries are static, only this parameter's key is removed and other
      // parameters keep their listeners. The null checks cover registries that were never created
      // because no listener of that kind was added.
      if (valueListeners != null)
      {
         valueListeners.remove(this);
      }
      
      if (activeListeners != null)
      {
         activeListeners.remove(this);
      }
      
      if (mutedListeners != null)
      {
         mutedListeners.remove(this);
      }
      
      if (recordingListeners != null)
      {
         recordingListeners.remove(this);
      }
      
      super.dispose();
   }


   /**
    * Returns the MidiClockMasterComponent singleton. The setting keys passed to the change records
    * and views all come from it.
    */
   public MidiClockMasterComponent getDescriptor()
   {
      return MidiClockMasterComponent.INSTANCE;
   }


   public SourceReference getController()
   {
      return controller;
   }


   public EngineReference getParent()
   {
      return parent;
   }
   
   
   /**
    * Builds a new view on every call, pairing this parameter with the setting from
    * getOffsetInMilliseconds. updateValue passes one of these views to its listeners.
    */
   public DoubleValueParameter toDoubleView()
   {
      assert isAccessible();
      return new DoubleValueParameter(this, 
         getDescriptor().getOffsetInMilliseconds());
   }
   
   
   public double getValue()
   {
      assert isAccessible();
      return value;
   }

   
   /**
    * Final entry point for value changes. Subclasses change the behaviour by overriding applyValue
    * or updateValue instead.
    */
   public final void setValue(double value)
   {
      assert isAccessible();
      applyValue(value);
   }
   

   protected void applyValue(double value)
   {
      assert isAccessible();
      assert isAccessible();
      updateValue(value);
   }
   

   protected void updateValue(double value)
   {
      assert isAccessible();
      // The comparison is exact, so setting the stored value again does nothing and fires nothing.
      // Because NaN never equals itself, storing NaN over NaN still counts as a change.
      if (value != this.value)
      {
         // Order: record, store, hook, listeners. Example: with 0.0 stored, setValue(2.5) records
         // 2.5, stores it, calls onValueChanged(0.0), then fires with a view, 2.5 and 0.0.
         notifyDoubleChanged(getDescriptor().getOffsetInMilliseconds(), 
            this, value);
         double oldValue = this.value;
         this.value = value;
         onValueChanged(oldValue);
         // Listeners fire only when the registry exists and holds a list for this parameter.
         if (valueListeners != null)
         {
            ListenerList listeners = 
               (ListenerList) valueListeners.get(this);
            
            if (listeners != null)
            {
               listeners.fireValueChanged(toDoubleView(), 
                  value, oldValue);
            }
         }
      }
   }
   

   /**
    * Empty hook. When it runs, the new value is already stored and only the old one is passed in.
    */
   protected void onValueChanged(double oldValue)
   {
      assert isAccessible();
   }
   

   /**
    * The shared map is created on the first registration of any parameter, and this parameter's
    * list on its own first registration. Adding the same listener twice is left to ListenerList.
    */
   public void addValueListener(ParameterValue listener)
   {
      assert AssertUtil.check(listener != null);
      assert isAccessible();
      assert AssertUtil.check(!isDisposed());
      
      if (valueListeners == null)
      {
         valueListeners = 
            new HashMap<ObservableParameter, ListenerList>();
      }
      
      ListenerList listeners =
         (ListenerList) valueListeners.get(this);
      
      if (listeners == null)
      {
         listeners = new ListenerList();
         valueListeners.put(this, listeners);
      }
      
      listeners.addListener(listener);
   }

   
   /**
    * When the count drops to zero, the parameter's key is removed, so the map never keeps an empty
    * list and updateValue skips firing. Removing before any registration fails only the null-map
    * assertion; without assertions it does nothing.
    */
   public void removeValueListener(ParameterValue listener)
   {
      assert isAccessible();
      assert AssertUtil.check(valueListeners != 
         null);
      
      if (valueListeners != null)
      {
         ListenerList listeners =
            (ListenerList) valueListeners.get(this);
         
         if (listeners != null)
         {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
            {
               valueListeners.remove(this);
            }
         }
      }
   }
   
   
   /**
    * The view pairs this parameter with the setting from getEnableStartStop, and updateActive
    * passes it to its listeners.
    */
   public BooleanValueParameter toActiveView()
   {
      assert isAccessible();
      return new BooleanValueParameter(this, 
         getDescriptor().getEnableStartStop());
   }
   
   
   public boolean isActive()
   {
      assert isAccessible();
      return active;
   }

   
   /**
    * Final, like setValue; subclasses intercept through applyActive or updateActive.
    */
   public final void setActive(boolean value)
   {
      assert isAccessible();
      applyActive(value);
   }
   

   protected void applyActive(boolean value)
   {
      assert isAccessible();
      updateActive(value);
   }
   

   protected void updateActive(boolean value)
   {
      assert isAccessible();
      // Setting the current state again does nothing and fires nothing. Active starts as true, so
      // setActive(true) on a new parameter has no effect.
      if (value != this.active)
      {
         // Recorded under the getEnableStartStop setting before the field changes. Example:
         // setActive(false) from true records false, stores it, calls onActiveChanged(true), then
         // fires with false and true.
         notifyBooleanChanged(getDescriptor().getEnableStartStop(), 
            this, value);
         boolean oldValue = this.active;
         this.active = value;
         onActiveChanged(oldValue);
         if (activeListeners != null)
         {
            ListenerList listeners = 
               (ListenerList) activeListeners.get(this);
            
            if (listeners != null)
            {
               listeners.fireValueChanged(toActiveView(), 
                  value, oldValue);
            }
         }
      }
   }
   

   /**
    * Empty hook, called after active is updated, with the previous state.
    */
   protected void onActiveChanged(boolean oldValue)
   {
      assert isAccessible();
   }
   

   /**
    * Same lazy creation as addValueListener, but in the separate activeListeners map, so value and
    * flag listeners never see each other's events.
    */
   public void addActiveListener(ParameterValue listener)
   {
      assert AssertUtil.check(listener != null);
      assert isAccessible();
      assert AssertUtil.check(!isDisposed());
      
      if (activeListeners == null)
      {
         activeListeners = 
            new HashMap<ObservableParameter, ListenerList>();
      }
      
      ListenerList listeners =
         (ListenerList) activeListeners.get(this);
      
      if (listeners == null)
      {
         listeners = new ListenerList();
         activeListeners.put(this, listeners);
      }
      
      listeners.addListener(listener);
   }

   
   /**
    * Drops the parameter's key from activeListeners once its last listener is removed.
    */
   public void removeActiveListener(ParameterValue listener)
   {
      assert isAccessible();
      assert AssertUtil.check(activeListeners != 
         null);
      
      if (activeListeners != null)
      {
         ListenerList listeners =
            (ListenerList) activeListeners.get(this);
         
         if (listeners != null)
         {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
            {
               activeListeners.remove(this);
            }
         }
      }
   }
   
   
   /**
    * The view pairs this parameter with the setting from getEnableSongPositionPointer, and
    * updateMuted passes it to its listeners.
    */
   public BooleanValueParameter toMutedView()
   {
      assert isAccessible();
      return new BooleanValueParameter(this, 
         getDescriptor().getEnableSongPositionPointer());
   }
   
   
   public boolean isMuted()
   {
      assert isAccessible();
      return muted;
   }

   
   public final void setMuted(boolean value)
   {
      assert isAccessible();
      applyMuted(value);
   }
   

   protected void applyMuted(boolean value)
   {
      assert isAccessible();
      updateMuted(value);
   }
   

   protected void updateMuted(boolean value)
   {
      assert isAccessible();
      // Muted starts as false, so the first setMuted(true) is a change and is recorded, while
      // setMuted(false) on a new parameter does nothing.
      if (value != this.muted)
      {
         // Recorded under the getEnableSongPositionPointer setting, then stored, then
         // onMutedChanged gets the old state, then listeners fire with the new and old states.
         notifyBooleanChanged(getDescriptor().getEnableSongPositionPointer(), 
            this, value);
         boolean oldValue = this.muted;
         this.muted = value;
         onMutedChanged(oldValue);
         if (mutedListeners != null)
         {
            ListenerList listeners = 
               (ListenerList) mutedListeners.get(this);
            
            if (listeners != null)
            {
               listeners.fireValueChanged(toMutedView(), 
                  value, oldValue);
            }
         }
      }
   }
   

   protected void onMutedChanged(boolean oldValue)
   {
      assert isAccessible();
   }
   

   /**
    * Registers in mutedListeners, creating the map and this parameter's list on first use.
    */
   public void addMutedListener(ParameterValue listener)
   {
      assert AssertUtil.check(listener != null);
      assert isAccessible();
      assert AssertUtil.check(!isDisposed());
      
      if (mutedListeners == null)
      {
         mutedListeners = 
            new HashMap<ObservableParameter, ListenerList>();
      }
      
      ListenerList listeners =
         (ListenerList) mutedListeners.get(this);
      
      if (listeners == null)
      {
         listeners = new ListenerList();
         mutedListeners.put(this, listeners);
      }
      
      listeners.addListener(listener);
   }

   
   /**
    * Removes the parameter's entry once its muted list is empty.
    */
   public void removeMutedListener(ParameterValue listener)
   {
      assert isAccessible();
      assert AssertUtil.check(mutedListeners != 
         null);
      
      if (mutedListeners != null)
      {
         ListenerList listeners =
            (ListenerList) mutedListeners.get(this);
         
         if (listeners != null)
         {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
            {
               mutedListeners.remove(this);
            }
         }
      }
   }
   
   
   /**
    * The view pairs this parameter with the setting from getAlwaysSendClock, and updateRecording
    * passes it to its listeners.
    */
   public BooleanValueParameter toRecordingView()
   {
      assert isAccessible();
      return new BooleanValueParameter(this, 
         getDescriptor().getAlwaysSendClock());
   }
   
   
   public boolean isRecording()
   {
      assert isAccessible();
      return recording;
   }

   
   public final void setRecording(boolean value)
   {
      assert isAccessible();
      applyRecording(value);
   }
   

   protected void applyRecording(boolean value)
   {
      assert isAccessible();
      updateRecording(value);
   }
   

   protected void updateRecording(boolean value)
   {
      assert isAccessible();
      // Recording starts as true, so only a change to false is acted on at first.
      if (value != this.recording)
      {
         // Recorded under the getAlwaysSendClock setting before the field is written. The hook and
         // the listeners follow in the same order as the other flags.
         notifyBooleanChanged(getDescriptor().getAlwaysSendClock(), 
            this, value);
         boolean oldValue = this.recording;
         this.recording = value;
         onRecordingChanged(oldValue);
         if (recordingListeners != null)
         {
            ListenerList listeners = 
               (ListenerList) recordingListeners.get(this);
            
            if (listeners != null)
            {
               listeners.fireValueChanged(toRecordingView(), 
                  value, oldValue);
            }
         }
      }
   }
   

   protected void onRecordingChanged(boolean oldValue)
   {
      assert isAccessible();
   }
   

   /**
    * Registers in recordingListeners with the same lazy creation as the other registries.
    */
   public void addRecordingListener(ParameterValue listener)
   {
      assert AssertUtil.check(listener != null);
      assert isAccessible();
      assert AssertUtil.check(!isDisposed());
      
      if (recordingListeners == null)
      {
         recordingListeners = 
            new HashMap<ObservableParameter, ListenerList>();
      }
      
      ListenerList listeners =
         (ListenerList) recordingListeners.get(this);
      
      if (listeners == null)
      {
         listeners = new ListenerList();
         recordingListeners.put(this, listeners);
      }
      
      listeners.addListener(listener);
   }

   
   public void removeRecordingListener(ParameterValue listener)
   {
      assert isAccessible();
      assert AssertUtil.check(recordingListeners != 
         null);
      
      if (recordingListeners != null)
      {
         ListenerList listeners =
            (ListenerList) recordingListeners.get(this);
         
         if (listeners != null)
         {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
            {
               recordingListeners.remove(this);
            }
         }
      }
   }

   /**
    * This and the other descriptor-type overrides all return getDescriptor, so overriding that one
    * method changes all of them.
    */
   @Override
   public ItemDescriptor getItemDescriptor()
   {
      return getDescriptor();
   }

   @Override
   public Res duplicateRes()
   {
      return duplicate();
   }

   @Override
   public ComponentType getComponentType()
   {
      return getDescriptor();
   }

   @Override
   public Bounded duplicateBounded()
   {
      return (Bounded) duplicate();
   }

   @Override
   public EngineObjectDescriptor getEngineDescriptor()
   {
      return getDescriptor();
   }

   @Override
   public AbstractBase duplicateBase()
   {
      return (AbstractBase) duplicate();
   }

   @Override
   public ModelObject duplicateModel()
   {
      return (ModelObject) duplicate();
   }

   @Override
   public ItemFactory getItemFactory()
   {
      return getDescriptor();
   }

   /**
    * Returns duplicate() instead of a field copy from Object.clone, so clones also go through a
    * DuplicationSession.
    */
   @Override
   public Object clone() {
      return duplicate();
   }

   // Listener registries are shared by all instances and keyed by parameter
   protected double value = 0;
   protected SourceReference controller;
   /**
    * A raw map keyed by parameter, with ListenerList values that are cast on each lookup.
    */
   private static HashMap valueListeners;
   protected EngineReference parent;
   /**
    * Initial flags: active and recording start true and muted starts false; value starts at 0.
    */
   protected boolean active = true;
   private static HashMap activeListeners;
   protected boolean muted = false;
   private static HashMap mutedListeners;
   protected boolean recording = true;
   private static HashMap recordingListeners;
}
