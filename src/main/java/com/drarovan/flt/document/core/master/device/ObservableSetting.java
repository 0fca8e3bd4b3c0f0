/*
 * Holds eight observable settings of a device (mode, index, enabled, level, offset, count,
 * bypassed and muted) and tells per-instance listeners when one of them changes value. A public
 * final setter hands the value to a protected apply or clamp step. That step may bound the value
 * and open a ReferenceChecker change scope. It then calls a change step that compares the value,
 * records the change under a field descriptor from ContextFactory.INSTANCE, stores it, runs an
 * overridable hook and fires the listeners. Listener lists live in static maps shared by all
 * instances, keyed by instance and cleared in dispose.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.serial.SerialInput;

import unnamed.ViewModel;
import unnamed.Mode;
import unnamed.DeviceHandle;
import unnamed.ChainView;
import unnamed.Tunable;
import unnamed.ValueProvider;
import com.drarovan.ramona.core.ValueEvent;
import unnamed.ListenerList;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.Bounded;
import unnamed.ParameterValue;
import unnamed.EngineObjectDescriptor;
import unnamed.FloatCoreEnumRegistry;
import unnamed.AbstractBase;
import unnamed.SettingsSource;
import unnamed.PanelModel;
import unnamed.Bindable;
import unnamed.ParameterNode;
import unnamed.ComponentType;

/**
 * Subclasses supply createHelper. duplicate casts this to SettingModel, so a subclass that is not
 * one fails there with ClassCastException. The parent must be a DeviceHandle for asDevice and for
 * the accessors built on it.
 */
public abstract class ObservableSetting extends DeviceDescriptor
   implements SettingsSource, Duplicable
{
   /**
    * Assigned from createHelper in onCreate, initAfterCopy and initAfterRead; until one of these
    * has run it is null, and so are getHelper and getValueProvider.
    */
   protected SettingHelper helper;
   // Listener lists are kept per instance in shared static maps, created on first use.
   protected Mode mode = Mode.MANUAL;
   /**
    * Maps an instance to its ListenerList for mode changes. It stays null until the first
    * addModeListener on any instance, which is why every reader tests it for null before use.
    */
   private static HashMap modeListeners;
   /**
    * Starts at -1. changeIndex acts only on a different value, so a first setIndex(-1) records
    * nothing and notifies no one.
    */
   protected int index = -1;
   private static HashMap indexListeners;
   protected boolean enabled = true;
   private static HashMap enabledListeners;
   /**
    * Stored as a byte, but setLevelClamped keeps it within 1..16, so the narrowing cast in
    * changeLevel is exact; the default 1 is the lower bound.
    */
   protected byte level = 1;
   private static HashMap levelListeners;
   /**
    * Offset and count share the range 0..127, and 127 is the largest value a signed byte holds, so
    * the cast keeps every clamped value intact; offset starts at 0 and count at 1.
    */
   protected byte offset = 0;
   private static HashMap offsetListeners;
   protected byte count = 1;
   private static HashMap countListeners;
   /**
    * Both boolean settings start false, so the first set to false is a no-op and the first set to
    * true records and notifies.
    */
   protected boolean bypassed = false;
   private static HashMap bypassListeners;
   protected boolean muted = false;
   private static HashMap muteListeners;
   /**
    * Computed once from this class's desired assertion status; when assertions are off it is true,
    * and every guard below short-circuits before evaluating its condition.
    */
   static final boolean assertionsDisabled = !(com.drarovan.flt.document.core.master.device.ObservableSetting.class).desiredAssertionStatus();

   protected ObservableSetting()
   {
   }

   protected final void initialize()
   {
   }

   @Override
   protected void onCreate()
   {
      // The base class finishes its own creation first. The helper is then built by the subclass
      // and attached under the factory's helper field descriptor.
      super.onCreate();
      this.helper = this.createHelper();
      this.helper.attach(this.getFactory().helperField(), this);
   }

   protected abstract SettingHelper createHelper();

   @Override
   public void initAfterCopy(ModelObject book)
   {
      super.initAfterCopy(book);

      // A copied object must arrive without a helper. With assertions on, the null test goes
      // through FloatCoreEnumRegistry.isCodeGenEnabled, and a false result throws AssertionError
      // before a second helper could be built.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(this.helper == null))
      {
         throw new AssertionError();
      } else
      {
         // The copy gets its own newly created helper, attached exactly as in onCreate, instead of
         // reusing one from the source object.
         this.helper = this.createHelper();
         this.helper.attach(this.getFactory().helperField(), this);
         return;
      }
   }

   @Override
   public void initAfterRead(SerialInput st)
   {
      super.initAfterRead(st);

      // An object rebuilt from SerialInput must likewise have no helper yet. After
      // super.initAfterRead, the same assertion guard runs, and then a new helper is created and
      // attached.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(this.helper == null))
      {
         throw new AssertionError();
      } else
      {
         this.helper = this.createHelper();
         this.helper.attach(this.getFactory().helperField(), this);
         return;
      }
   }

   @Override
   public void dispose()
   {
      // With assertions on, disposing an object that is already disposed throws AssertionError
      // before any map is touched.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed()))
      {
         throw new AssertionError();
      } else
      {
         // Each static map is tested separately because any of them may never have been created.
         // Removing this key drops the instance's listener list, so the shared map stops
         // referencing the instance after dispose.
         if (ObservableSetting.modeListeners != null)
         {
            ObservableSetting.modeListeners.remove(this);
         }

         if (ObservableSetting.indexListeners != null)
         {
            ObservableSetting.indexListeners.remove(this);
         }

         if (ObservableSetting.enabledListeners != null)
         {
            ObservableSetting.enabledListeners.remove(this);
         }

         if (ObservableSetting.levelListeners != null)
         {
            ObservableSetting.levelListeners.remove(this);
         }

         if (ObservableSetting.offsetListeners != null)
         {
            ObservableSetting.offsetListeners.remove(this);
         }

         if (ObservableSetting.countListeners != null)
         {
            ObservableSetting.countListeners.remove(this);
         }

         if (ObservableSetting.bypassListeners != null)
         {
            ObservableSetting.bypassListeners.remove(this);
         }

         if (ObservableSetting.muteListeners != null)
         {
            ObservableSetting.muteListeners.remove(this);
         }

         // The base class is disposed only after all eight listener entries are gone.
         super.dispose();
         return;
      }
   }

   public SettingModel duplicate()
   {
      // Each call opens a new DuplicationSession; the cast of this to SettingModel throws
      // ClassCastException for a subclass that is not one.
      return (SettingModel) new DuplicationSession().duplicate((SettingModel) this);
   }

   public ContextFactory getFactory()
   {
      // Every instance returns the same shared ContextFactory; its field descriptors tell
      // recordChange and the event objects which property is meant.
      return ContextFactory.INSTANCE;
   }

   public DeviceHandle asDevice()
   {
      // A plain cast of the parent: a parent that is not a DeviceHandle throws ClassCastException
      // here and in every accessor below that delegates to this method.
      return (DeviceHandle) super.getParent();
   }

   public SettingHelper getHelper()
   {
      return this.helper;
   }

   @Override
   public PassThroughValue modeEvent()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // A new PassThroughValue is built on each call, pairing this object with the mode field
         // descriptor; changeMode passes it as the source of its notifications.
         return new PassThroughValue(this, this.getFactory().modeField());
      }
   }

   @Override
   public Mode getMode()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         return this.mode;
      }
   }

   /**
    * Final entry point; subclasses change behaviour by overriding applyMode, changeMode or the
    * onModeChanged hook, not this method.
    */
   public final void setMode(Mode mode)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         this.applyMode(mode);
      }
   }

   protected void applyMode(Mode mode)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // The beginChange/endChange pair surrounds changeMode, whose checkChanging call therefore
         // runs inside the scope when reached from here. If changeMode throws, endChange is
         // skipped because the pair is not in a try/finally.
         ReferenceChecker.beginChange(this);
         this.changeMode(mode);
         ReferenceChecker.endChange(this);
      }
   }

   protected void changeMode(Mode mode)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         ReferenceChecker.checkChanging(this);

         // Null is rejected here only when assertions are on; with them off, a null mode reaches
         // mode.equals and throws NullPointerException.
         if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(mode != null))
         {
            throw new AssertionError();
         } else
         {
            // Setting the current value does nothing: nothing is recorded, no hook runs and no
            // listener hears of it. Example: mode is MANUAL and setMode(MANUAL) returns right
            // after this compare.
            if (!mode.equals(this.mode))
            {
               // The change is recorded with the new value while the field still holds the old
               // one, under the mode field descriptor.
               this.recordChange(this.getFactory().modeField(), this, mode);
               Mode olding = this.mode;
               this.mode = mode;
               // The hook runs with the new mode already stored and the previous one as its
               // argument, so it runs before any registered listener.
               this.onModeChanged(olding);

               // Listeners fire only when the static map exists and holds a list for this
               // instance. They receive a fresh event object plus the new and old values, in that
               // order.
               if (ObservableSetting.modeListeners != null)
               {
                  ListenerList listeners = (ListenerList) ObservableSetting.modeListeners.get(this);

                  if (listeners != null)
                  {
                     listeners.fireValueChanged(this.modeEvent(), mode, olding);
                  }
               }
            }

            return;
         }
      }
   }

   /**
    * Does nothing beyond its assertion; an override sees the new mode in the field and the
    * previous one as oldValue.
    */
   protected void onModeChanged(Mode oldValue)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      }
   }

   @Override
   public void addModeListener(ParameterValue pl)
   {
      // With assertions on, a null listener, an invalid object or a disposed object throws
      // AssertionError; with assertions off none of these is checked, and a listener can be added
      // after dispose.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pl != null))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed()))
      {
         throw new AssertionError();
      } else
      {
         // The map is created by the first add on any instance, and the list by the first add on
         // this instance; setters and removals never create either.
         if (ObservableSetting.modeListeners == null)
         {
            ObservableSetting.modeListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList) ObservableSetting.modeListeners.get(this);

         if (listeners == null)
         {
            listeners = new ListenerList();
            ObservableSetting.modeListeners.put(this, listeners);
         }

         // Duplicate handling is left to ListenerList.addListener, which is called here without
         // any check for an existing entry.
         listeners.addListener(pl);
      }
   }

   @Override
   public void removeModeListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ObservableSetting.modeListeners != null))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.modeListeners != null)
         {
            ListenerList listeners = (ListenerList) ObservableSetting.modeListeners.get(this);

            if (listeners != null)
            {
               listeners.removeListener(pl);

               // A list that becomes empty is removed from the map, so a later add creates a new
               // list; the map itself is kept even when empty.
               if (listeners.getListenerCount() == 0)
               {
                  ObservableSetting.modeListeners.remove(this);
               }
            }
         }

         return;
      }
   }

   @Override
   public IntegerProperty indexEvent()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Index changes are described by an IntegerProperty bound to the index field descriptor,
         // built anew on each call.
         return new IntegerProperty(this, this.getFactory().indexField());
      }
   }

   @Override
   public int getIndex()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         return this.index;
      }
   }

   public final void setIndex(int index)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         this.applyIndex(index);
      }
   }

   protected void applyIndex(int index)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         this.changeIndex(Math.min(Math.max(index, -2147483648), 2147483647));
      }
   }

   protected void changeIndex(int index)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= -2147483648))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index <= 2147483647))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Plain int comparison: an equal value returns without recording or notifying. Example:
         // index -1, setIndex(3) records 3, calls onIndexChanged(-1) and fires (3, -1) to any
         // index listeners.
         if (index != this.index)
         {
            this.recordChange(this.getFactory().indexField(), this, index);
            int oldIndex = this.index;
            this.index = index;
            this.onIndexChanged(oldIndex);

            if (ObservableSetting.indexListeners != null)
            {
               ListenerList listeners = (ListenerList) ObservableSetting.indexListeners.get(this);

               if (listeners != null)
               {
                  listeners.fireValueChanged(this.indexEvent(), index, oldIndex);
               }
            }
         }

         return;
      }
   }

   protected void onIndexChanged(int oldValue)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      }
   }

   @Override
   public void addIndexListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pl != null))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed()))
      {
         throw new AssertionError();
      } else
      {
         // Same lazy set-up as for mode listeners: the map is created on first use across
         // instances and the list on first use for this instance.
         if (ObservableSetting.indexListeners == null)
         {
            ObservableSetting.indexListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList) ObservableSetting.indexListeners.get(this);

         if (listeners == null)
         {
            listeners = new ListenerList();
            ObservableSetting.indexListeners.put(this, listeners);
         }

         listeners.addListener(pl);
      }
   }

   @Override
   public void removeIndexListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ObservableSetting.indexListeners != null))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.indexListeners != null)
         {
            // As with mode listeners, the entry is dropped once its last listener is removed, so
            // the map holds no empty lists.
            ListenerList listeners = (ListenerList) ObservableSetting.indexListeners.get(this);

            if (listeners != null)
            {
               listeners.removeListener(pl);

               if (listeners.getListenerCount() == 0)
               {
                  ObservableSetting.indexListeners.remove(this);
               }
            }
         }

         return;
      }
   }

   public BooleanValueParameter enabledEvent()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Enabled changes are described by a BooleanValueParameter bound to the enabled field
         // descriptor.
         return new BooleanValueParameter(this, this.getFactory().enabledField());
      }
   }

   public boolean isEnabled()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         return this.enabled;
      }
   }

   public final void setEnabled(boolean value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         this.applyEnabled(value);
      }
   }

   protected void applyEnabled(boolean enabled)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // As with mode, the change runs inside a ReferenceChecker begin/end pair, and
         // changeEnabled's checkChanging call relies on being inside it.
         ReferenceChecker.beginChange(this);
         this.changeEnabled(enabled);
         ReferenceChecker.endChange(this);
      }
   }

   protected void changeEnabled(boolean enabled)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         ReferenceChecker.checkChanging(this);

         // Enabled starts true, so setEnabled(true) on a new object does nothing.
         // setEnabled(false) records false, calls onEnabledChanged(true) and fires (false, true).
         if (enabled != this.enabled)
         {
            this.recordChange(this.getFactory().enabledField(), this, enabled);
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            this.onEnabledChanged(oldEnabled);

            if (ObservableSetting.enabledListeners != null)
            {
               ListenerList listeners = (ListenerList) ObservableSetting.enabledListeners.get(this);

               if (listeners != null)
               {
                  listeners.fireValueChanged(this.enabledEvent(), enabled, oldEnabled);
               }
            }
         }

         return;
      }
   }

   protected void onEnabledChanged(boolean oldValue)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      }
   }

   public void addEnabledListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pl != null))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed()))
      {
         throw new AssertionError();
      } else
      {
         // Same lazy creation of map and list as the other add methods; only the map field
         // differs.
         if (ObservableSetting.enabledListeners == null)
         {
            ObservableSetting.enabledListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList) ObservableSetting.enabledListeners.get(this);

         if (listeners == null)
         {
            listeners = new ListenerList();
            ObservableSetting.enabledListeners.put(this, listeners);
         }

         listeners.addListener(pl);
      }
   }

   public void removeEnabledListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ObservableSetting.enabledListeners != null))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.enabledListeners != null)
         {
            ListenerList listeners = (ListenerList) ObservableSetting.enabledListeners.get(this);

            if (listeners != null)
            {
               listeners.removeListener(pl);

               if (listeners.getListenerCount() == 0)
               {
                  ObservableSetting.enabledListeners.remove(this);
               }
            }
         }

         return;
      }
   }

   public IntegerProperty levelEvent()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Level changes use an IntegerProperty bound to the level field descriptor, like index.
         return new IntegerProperty(this, this.getFactory().levelField());
      }
   }

   public int getLevel()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // The byte field widens to int on return, so callers always get a value in 1..16.
         return this.level;
      }
   }

   public final void setLevel(int level)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         this.setLevelClamped(level);
      }
   }

   protected void setLevelClamped(int value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Out-of-range input is clamped rather than rejected: 20 becomes 16, 0 and -3 become 1, 7
         // stays 7. This keeps the assertions in changeLevel true and the byte cast exact.
         value = Math.min(Math.max(value, 1), 16);
         ReferenceChecker.beginChange(this);
         this.changeLevel(value);
         ReferenceChecker.endChange(this);
      }
   }

   protected void changeLevel(int value)
   {
      // Callers that bypass setLevelClamped must already pass a value in 1..16. With assertions
      // on, anything else throws; with them off, it is stored after a narrowing byte cast.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value >= 1))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value <= 16))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         ReferenceChecker.checkChanging(this);

         // The int is compared against the widened byte. Example: a stored 16 and a request of 20
         // clamp to the same 16, so nothing is recorded or fired.
         if (value != this.level)
         {
            this.recordChange(this.getFactory().levelField(), this, value);
            byte oldLevel = this.level;
            this.level = (byte) value;
            this.onLevelChanged(oldLevel);

            if (ObservableSetting.levelListeners != null)
            {
               ListenerList listeners = (ListenerList) ObservableSetting.levelListeners.get(this);

               if (listeners != null)
               {
                  // The old byte is widened to int so that the event carries two int values, new
                  // first and old second.
                  listeners.fireValueChanged(this.levelEvent(), value, (int) oldLevel);
               }
            }
         }

         return;
      }
   }

   protected void onLevelChanged(int oldValue)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      }
   }

   public void addLevelListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pl != null))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed()))
      {
         throw new AssertionError();
      } else
      {
         // Lazy creation as for the other settings, keyed by this instance in the shared level
         // map.
         if (ObservableSetting.levelListeners == null)
         {
            ObservableSetting.levelListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList) ObservableSetting.levelListeners.get(this);

         if (listeners == null)
         {
            listeners = new ListenerList();
            ObservableSetting.levelListeners.put(this, listeners);
         }

         listeners.addListener(pl);
      }
   }

   public void removeLevelListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ObservableSetting.levelListeners != null))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.levelListeners != null)
         {
            ListenerList listeners = (ListenerList) ObservableSetting.levelListeners.get(this);

            if (listeners != null)
            {
               listeners.removeListener(pl);

               // An emptied list is dropped from the level map just as for the other settings.
               if (listeners.getListenerCount() == 0)
               {
                  ObservableSetting.levelListeners.remove(this);
               }
            }
         }

         return;
      }
   }

   public IntegerProperty offsetEvent()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Offset changes use an IntegerProperty bound to the offset field descriptor.
         return new IntegerProperty(this, this.getFactory().offsetField());
      }
   }

   public int getOffset()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         return this.offset;
      }
   }

   public final void setOffset(int value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         this.clampOffset(value);
      }
   }

   protected void clampOffset(int value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Example clamps: -5 becomes 0, 300 becomes 127, 64 stays 64. The upper bound is also the
         // largest value the byte field can hold.
         value = Math.min(Math.max(value, 0), 127);
         ReferenceChecker.beginChange(this);
         this.applyOffset(value);
         ReferenceChecker.endChange(this);
      }
   }

   protected void applyOffset(int value)
   {
      // With assertions on, values outside 0..127 throw here, so subclasses calling applyOffset
      // directly must clamp first.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value >= 0))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value <= 127))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         ReferenceChecker.checkChanging(this);

         // An unchanged offset, including one clamped to the value already stored, returns without
         // recording or notifying.
         if (value != this.offset)
         {
            this.recordChange(this.getFactory().offsetField(), this, value);
            byte oldOffset = this.offset;
            // The cast is exact because the value is already within 0..127.
            this.offset = (byte) value;
            this.onOffsetChanged(oldOffset);

            if (ObservableSetting.offsetListeners != null)
            {
               ListenerList listeners = (ListenerList) ObservableSetting.offsetListeners.get(this);

               if (listeners != null)
               {
                  listeners.fireValueChanged(this.offsetEvent(), value, (int) oldOffset);
               }
            }
         }

         return;
      }
   }

   protected void onOffsetChanged(int oldValue)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      }
   }

   public void addOffsetListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pl != null))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed()))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.offsetListeners == null)
         {
            ObservableSetting.offsetListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList) ObservableSetting.offsetListeners.get(this);

         if (listeners == null)
         {
            listeners = new ListenerList();
            ObservableSetting.offsetListeners.put(this, listeners);
         }

         listeners.addListener(pl);
      }
   }

   public void removeOffsetListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ObservableSetting.offsetListeners != null))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.offsetListeners != null)
         {
            ListenerList listeners = (ListenerList) ObservableSetting.offsetListeners.get(this);

            if (listeners != null)
            {
               listeners.removeListener(pl);

               if (listeners.getListenerCount() == 0)
               {
                  ObservableSetting.offsetListeners.remove(this);
               }
            }
         }

         return;
      }
   }

   public IntegerProperty countEvent()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Count changes use an IntegerProperty bound to the count field descriptor.
         return new IntegerProperty(this, this.getFactory().countField());
      }
   }

   public int getCount()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         return this.count;
      }
   }

   public final void setCount(int value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         this.clampCount(value);
      }
   }

   protected void clampCount(int value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Same 0..127 bound as offset. A request of 200 stores 127, and a later request of 150
         // changes nothing because it also clamps to 127.
         value = Math.min(Math.max(value, 0), 127);
         ReferenceChecker.beginChange(this);
         this.applyCount(value);
         ReferenceChecker.endChange(this);
      }
   }

   protected void applyCount(int value)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value >= 0))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value <= 127))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         ReferenceChecker.checkChanging(this);

         // Equal values stop here. Example: count 1, setCount(0) records 0, calls
         // onCountChanged(1) and fires (0, 1).
         if (value != this.count)
         {
            this.recordChange(this.getFactory().countField(), this, value);
            byte oldCount = this.count;
            this.count = (byte) value;
            this.onCountChanged(oldCount);

            if (ObservableSetting.countListeners != null)
            {
               ListenerList listeners = (ListenerList) ObservableSetting.countListeners.get(this);

               if (listeners != null)
               {
                  listeners.fireValueChanged(this.countEvent(), value, (int) oldCount);
               }
            }
         }

         return;
      }
   }

   protected void onCountChanged(int oldValue)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      }
   }

   public void addCountListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pl != null))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed()))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.countListeners == null)
         {
            ObservableSetting.countListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList) ObservableSetting.countListeners.get(this);

         if (listeners == null)
         {
            listeners = new ListenerList();
            ObservableSetting.countListeners.put(this, listeners);
         }

         listeners.addListener(pl);
      }
   }

   public void removeCountListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ObservableSetting.countListeners != null))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.countListeners != null)
         {
            ListenerList listeners = (ListenerList) ObservableSetting.countListeners.get(this);

            if (listeners != null)
            {
               listeners.removeListener(pl);

               if (listeners.getListenerCount() == 0)
               {
                  ObservableSetting.countListeners.remove(this);
               }
            }
         }

         return;
      }
   }

   public BooleanValueParameter bypassEvent()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Bypass changes use a BooleanValueParameter bound to the bypassed field descriptor.
         return new BooleanValueParameter(this, this.getFactory().bypassedField());
      }
   }

   public boolean isBypassed()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         return this.bypassed;
      }
   }

   public final void setBypassed(boolean value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // applyBypassed passes the value unchanged to changeBypassed, which does the comparing,
         // recording and notifying.
         this.applyBypassed(value);
      }
   }

   protected void applyBypassed(boolean value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         this.changeBypassed(value);
      }
   }

   protected void changeBypassed(boolean value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Bypassed starts false, so setBypassed(true) records true, calls onBypassChanged(false)
         // and fires (true, false); setting the same value again does nothing.
         if (value != this.bypassed)
         {
            this.recordChange(this.getFactory().bypassedField(), this, value);
            boolean oldBypass = this.bypassed;
            this.bypassed = value;
            this.onBypassChanged(oldBypass);

            if (ObservableSetting.bypassListeners != null)
            {
               ListenerList listeners = (ListenerList) ObservableSetting.bypassListeners.get(this);

               if (listeners != null)
               {
                  listeners.fireValueChanged(this.bypassEvent(), value, oldBypass);
               }
            }
         }

         return;
      }
   }

   protected void onBypassChanged(boolean oldValue)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      }
   }

   public void addBypassListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pl != null))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed()))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.bypassListeners == null)
         {
            ObservableSetting.bypassListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList) ObservableSetting.bypassListeners.get(this);

         if (listeners == null)
         {
            listeners = new ListenerList();
            ObservableSetting.bypassListeners.put(this, listeners);
         }

         listeners.addListener(pl);
      }
   }

   public void removeBypassListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ObservableSetting.bypassListeners != null))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.bypassListeners != null)
         {
            ListenerList listeners = (ListenerList) ObservableSetting.bypassListeners.get(this);

            if (listeners != null)
            {
               listeners.removeListener(pl);

               if (listeners.getListenerCount() == 0)
               {
                  ObservableSetting.bypassListeners.remove(this);
               }
            }
         }

         return;
      }
   }

   @Override
   public BooleanValueParameter muteEvent()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // Mute changes use a BooleanValueParameter bound to the muted field descriptor.
         return new BooleanValueParameter(this, this.getFactory().mutedField());
      }
   }

   public boolean isMuted()
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         return this.muted;
      }
   }

   public final void setMuted(boolean muted)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         this.applyMuted(muted);
      }
   }

   protected void applyMuted(boolean value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         // The mute change runs inside a ReferenceChecker begin/end pair, the same pattern used
         // for mode and enabled.
         ReferenceChecker.beginChange(this);
         this.changeMuted(value);
         ReferenceChecker.endChange(this);
      }
   }

   protected void changeMuted(boolean value)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else
      {
         ReferenceChecker.checkChanging(this);

         // Muted starts false. setMuted(true) records true, calls onMuteChanged(false) and then
         // fires (true, false) to any mute listeners.
         if (value != this.muted)
         {
            this.recordChange(this.getFactory().mutedField(), this, value);
            boolean oldMuted = this.muted;
            this.muted = value;
            this.onMuteChanged(oldMuted);

            if (ObservableSetting.muteListeners != null)
            {
               ListenerList listeners = (ListenerList) ObservableSetting.muteListeners.get(this);

               if (listeners != null)
               {
                  listeners.fireValueChanged(this.muteEvent(), value, oldMuted);
               }
            }
         }

         return;
      }
   }

   protected void onMuteChanged(boolean oldValue)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      }
   }

   public void addMuteListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(pl != null))
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed()))
      {
         throw new AssertionError();
      } else
      {
         // Lazy creation of the mute map and list, following the same pattern as the other seven
         // settings.
         if (ObservableSetting.muteListeners == null)
         {
            ObservableSetting.muteListeners = new HashMap();
         }

         ListenerList listeners = (ListenerList) ObservableSetting.muteListeners.get(this);

         if (listeners == null)
         {
            listeners = new ListenerList();
            ObservableSetting.muteListeners.put(this, listeners);
         }

         listeners.addListener(pl);
      }
   }

   public void removeMuteListener(ParameterValue pl)
   {
      if (!assertionsDisabled && !this.assertValid())
      {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ObservableSetting.muteListeners != null))
      {
         throw new AssertionError();
      } else
      {
         if (ObservableSetting.muteListeners != null)
         {
            ListenerList listeners = (ListenerList) ObservableSetting.muteListeners.get(this);

            if (listeners != null)
            {
               listeners.removeListener(pl);

               if (listeners.getListenerCount() == 0)
               {
                  ObservableSetting.muteListeners.remove(this);
               }
            }
         }

         return;
      }
   }

   protected void postIndexChange(int index)
   {
      // Wraps the given number in a ValueEvent whose source node is this object. The index field
      // and the index listeners are left untouched, unlike with setIndex.
      this.postEvent(new ValueEvent((ParameterNode) this, index));
   }

   // Events travel through the same change channel as the properties above.
   protected void postEvent(ValueEvent message)
   {
      // Only recordChange is called, under the value-event field descriptor; none of the static
      // listener maps is consulted, so no listener registered on this class is notified directly.
      this.recordChange(this.getFactory().valueEventField(), this, message);
   }

   @Override
   public ChainView asChainView()
   {
      // Casts the parent twice, first to DeviceHandle and then to ChainView, so the parent must be
      // both or a ClassCastException follows.
      return (ChainView) this.asDevice();
   }

   @Override
   public ItemDescriptor getDescriptorBase()
   {
      // Returns the shared factory typed as ItemDescriptor; the other descriptor, context and
      // model getters below return the same factory under their own types.
      return this.getFactory();
   }

   @Override
   public Tunable asTunable()
   {
      // The parent, through asDevice, serves as the Tunable, as it also does for asPanelModel and
      // asBindable.
      return this.asDevice();
   }

   @Override
   public Duplicable copyDuplicable()
   {
      // Like every copy method below, this delegates to duplicate, so each copy is a new
      // SettingModel produced by its own DuplicationSession.
      return this.duplicate();
   }

   public ViewModel getViewModel()
   {
      // A cast on top of asDevice: the parent must also be a ViewModel.
      return (ViewModel) this.asDevice();
   }

   @Override
   public DeviceContext getDeviceContext()
   {
      return this.getFactory();
   }

   @Override
   public DeviceDescriptor copyDescriptor()
   {
      return this.duplicate();
   }

   @Override
   public PanelModel asPanelModel()
   {
      return this.asDevice();
   }

   @Override
   public ComponentBase7 getComponentBase()
   {
      return this.getFactory();
   }

   @Override
   public DeviceBase3 copyDeviceBase()
   {
      return this.duplicate();
   }

   @Override
   public DeviceModel getDeviceModel()
   {
      return this.getFactory();
   }

   @Override
   public DeviceView copyDeviceView()
   {
      return this.duplicate();
   }

   @Override
   public ComponentType getComponentType()
   {
      return this.getFactory();
   }

   @Override
   public Bounded copyBounded()
   {
      return this.duplicate();
   }

   @Override
   public EngineObjectDescriptor getEngineObjectDescriptor()
   {
      return this.getFactory();
   }

   @Override
   public AbstractBase copyAbstractBase()
   {
      return this.duplicate();
   }

   @Override
   public ModelObject copyModelObject()
   {
      return this.duplicate();
   }

   @Override
   public ItemFactory getItemFactory()
   {
      return this.getFactory();
   }

   @Override
   public Object clone()
   {
      // Object.clone is never called here; the result comes from duplicate, so no
      // CloneNotSupportedException can arise from this method.
      return this.duplicate();
   }

   @Override
   public ValueProvider getValueProvider()
   {
      // Supplies the helper as the value provider, which is null until onCreate, initAfterCopy or
      // initAfterRead has attached one.
      return this.getHelper();
   }

   @Override
   public Bindable asBindable()
   {
      return this.asDevice();
   }
}
