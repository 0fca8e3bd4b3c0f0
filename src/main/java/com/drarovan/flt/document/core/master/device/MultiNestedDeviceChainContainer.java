/*
 * Describes the DeviceBase3 model type registered as multi_nested_device_chain_container and
 * routes generic field access to DeviceBase3 accessors. It declares four lazily created
 * definitions: a strong list of nested device chains, a display settings object, a signal with no
 * arguments, and a lock. Each typed accessor switches on a field hash, handles the hashes given to
 * those definitions plus a few further list and object hashes, and sends every other hash to the
 * superclass. The Bounded and Res overloads at the end cast to DeviceBase3 and call the typed
 * versions, so all callers reach the same switches.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.ReferenceStrength;
import unnamed.LockDef;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.ActionArgument;
import unnamed.DisplaySettingsParameter;
import unnamed.Signal2;
import unnamed.VoidType;
import unnamed.Bounded;
import unnamed.ParameterValue;
import unnamed.DeviceDisplaySettings;
import unnamed.FloatCoreEnumRegistry;
import unnamed.ActivatedChainsChangedEvent;

public class MultiNestedDeviceChainContainer
   extends DeviceModel {

   /**
    * Single shared descriptor; the field getters below pass it as the owner of each definition
    * they create.
    */
   public static final MultiNestedDeviceChainContainer INSTANCE = new MultiNestedDeviceChainContainer();

   /**
    * Private so that only INSTANCE uses this fixed name and id; subclasses go through the
    * protected constructor with their own.
    */
   private MultiNestedDeviceChainContainer() {
      super("multi_nested_device_chain_container", 595);
   }

   protected MultiNestedDeviceChainContainer(String name, int id) {
      super(name, id);
   }

   @Override
   public void initFields() {
      // Fills the inherited FIELDS list through collectFields, which adds the superclass fields
      // before this type's own.
      collectFields(FIELDS);
   }

   @Override
   protected void collectFields(final List fields) {
      // Superclass fields come first, so this type's four definitions follow them in exactly this
      // order.
      super.collectFields(fields);
      addField(getNestedDeviceChains(), fields);
      addField(getDisplaySettings(), fields);
      addField(getActivatedChainsChanged(), fields);
      addField(getChainListLock(), fields);
   }

   @Override
   public void prepare() {
      super.prepare();
   }

   @Override
   public Class getObjectClass() {
      // Objects of this model type are DeviceBase3 instances, which is why every typed accessor
      // below takes one.
      return DeviceBase3.class;
   }

   @Override
   public String getCategory() {
      return "device";
   }

   /**
    * Static and created on the first call, so every instance and subclass shares one definition,
    * and it is always owned by INSTANCE.
    */
   private static ListSetting nestedDeviceChains = null;
   public ListSetting getNestedDeviceChains() {
      if (nestedDeviceChains == null) {
         // Defined with hash 2268, the value the list switches below match, with STRONG references
         // and NestedDeviceChainType.INSTANCE as the element type.
         nestedDeviceChains = new ListSetting(
            "nested_device_chains",
            2268,
            INSTANCE,
            NestedDeviceChainType.INSTANCE,
            ReferenceStrength.STRONG,
            "nested_device_chain",
            0,
            null,
            409
         );
      }

      // This assert and the ones below run only when Java assertions are enabled; they document
      // that the getter never returns null.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(nestedDeviceChains != null);
      return nestedDeviceChains;
   }

   private static ObjectParameter displaySettings = null;
   public ObjectParameter getDisplaySettings() {
      if (displaySettings == null) {
         // Hash 2340 ties this parameter to the 2340 cases in getObjectField, getMapEntry and
         // getMapField.
         displaySettings = new DisplaySettingsParameter(
            "display_settings",
            2340,
            INSTANCE,
            DeviceDisplaySettings.INSTANCE,
            "display_settings",
            257
         );
         // Set only once, right after creation, so every later call returns the parameter with the
         // property already applied.
         displaySettings.setProperty("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
      return displaySettings;
   }

   private static Signal2 activatedChainsChanged = null;
   public Signal2 getActivatedChainsChanged() {
      if (activatedChainsChanged == null) {
         // Hash 11190 is the value createSignalData, applySignalData, connectSignal and
         // disconnectSignal match; VoidType and the empty argument array give the signal no value
         // and no arguments.
         activatedChainsChanged = new Signal2(
            "activated_nested_device_chains_changed",
            11190,
            INSTANCE,
            VoidType.instance(),
            new ActionArgument[] {},
            false
         );
         activatedChainsChanged.setProperty("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(activatedChainsChanged != null);
      return activatedChainsChanged;
   }

   private static LockDef chainListLock = null;
   public LockDef getChainListLock() {
      if (chainListLock == null) {
         // Hash 2275 is the case getLock maps to the object's own chain list lock.
         chainListLock = new LockDef(
            "chain_list_lock",
            2275,
            INSTANCE
         );
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(chainListLock != null);
      return chainListLock;
   }

   /**
    * Returns the object stored behind a field hash: 2340 yields the display settings and 6194 the
    * pseudo device display settings, while any other hash, 2268 included, is resolved by the
    * superclass.
    */
   public ModelObject getObjectField(final DeviceBase3 bounded, final int hash) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);

      switch (hash) {
         case 2340:
            return bounded.getDisplaySettings();
         case 6194:
            return bounded.getPseudoDeviceDisplaySettings();
         default:
            return super.getObjectField(bounded, hash);
      }
   }

   /**
    * Replaces the nested chain list wholesale by assigning the given list to the object's field,
    * with no per-element insert; any other hash, including 228 and 229, is set by the superclass.
    */
   protected void setListField(final DeviceBase3 bounded, final int hash, final List values) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);

      switch (hash) {
         case 2268:
            bounded.nestedDeviceChainList = values;
            break;
         default:
            super.setListField(bounded, hash, values);
            break;
      }
   }

   /**
    * Handles three lists: 228 and 229 come from the aux and aux-fx getters and 2268 from the
    * nested chains, so getListField(device, 2268) returns device.getNestedDeviceChains().
    */
   public List getListField(final DeviceBase3 bounded, final int hash) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);

      switch (hash) {
         case 228:
            return bounded.getAuxDevices();
         case 229:
            return bounded.getAuxFxDevices();
         case 2268:
            return bounded.getNestedDeviceChains();
         default:
            return super.getListField(bounded, hash);
      }
   }

   /**
    * Sizes come from the object's own count methods rather than from the size of the list that
    * getListField returns.
    */
   public int getListSize(final DeviceBase3 bounded, final int hash) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);

      switch (hash) {
         case 228:
            return bounded.getAuxDeviceCount();
         case 229:
            return bounded.getAuxFxDeviceCount();
         case 2268:
            return bounded.getNestedDeviceChainCount();
         default:
            return super.getListSize(bounded, hash);
      }
   }

   /**
    * The index must be non-negative per the assert; the upper bound is left to the DeviceBase3
    * getters.
    */
   public ModelObject getListElement(final DeviceBase3 bounded, final int hash, final int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      switch (hash) {
         case 228:
            return bounded.getAuxDevice(index);
         case 229:
            return bounded.getAuxFxDevice(index);
         case 2268:
            return bounded.getNestedDeviceChain(index);
         default:
            return super.getListElement(bounded, hash, index);
      }
   }

   /**
    * The element is cast to Device for 228 and 229 and to NestedDeviceChain for 2268, so an
    * element of another type throws ClassCastException.
    */
   public int indexOfListElement(
      final DeviceBase3 bounded, final int hash, final ModelObject modelObject) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);

      switch (hash) {
         case 228:
            return bounded.indexOfAuxDevice((Device) modelObject);
         case 229:
            return bounded.indexOfAuxFxDevice((Device) modelObject);
         case 2268:
            return bounded.indexOfNestedDeviceChain((NestedDeviceChain) modelObject);
         default:
            return super.indexOfListElement(bounded, hash, modelObject);
      }
   }

   /**
    * Only the nested chain list takes inserts here; 228 and 229 go to the superclass, even though
    * reads for them are handled above.
    */
   protected void insertListElement(
      final DeviceBase3 bounded, final int hash, final ModelObject modelObject, final int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);


      switch (hash) {
         case 2268:
            bounded.insertNestedDeviceChain((NestedDeviceChain) modelObject, index);
            break;
         default:
            super.insertListElement(bounded, hash, modelObject, index);
            break;
      }
   }

   /**
    * Works like insertListElement but also passes the copy flag on to addNestedDeviceChain.
    */
   protected void addListElement(
      final DeviceBase3 bounded, final int hash, final ModelObject modelObject, final int index,
      final boolean copy) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      switch (hash) {
         case 2268:
            bounded.addNestedDeviceChain((NestedDeviceChain) modelObject, index, copy);
            break;
         default:
            super.addListElement(bounded, hash, modelObject, index, copy);
            break;
      }
   }

   /**
    * Clears through clearNestedDeviceChains on the object rather than by emptying the list
    * returned from getListField.
    */
   protected void clearListField(final DeviceBase3 bounded, final int hash) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);

      switch (hash) {
         case 2268:
            bounded.clearNestedDeviceChains();
            break;
         default:
            super.clearListField(bounded, hash);
            break;
      }
   }

   /**
    * Registers a list action on one of the three handled lists; detachListAction below mirrors it
    * case by case.
    */
   protected void attachListAction(final DeviceBase3 bounded, final int hash, final ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      switch (hash) {
         case 228:
            bounded.attachAuxDevicesAction(action);
            break;
         case 229:
            bounded.attachAuxFxDevicesAction(action);
            break;
         case 2268:
            bounded.attachNestedDeviceChainsAction(action);
            break;
         default:
            super.attachListAction(bounded, hash, action);
            break;
      }
   }

   protected void detachListAction(final DeviceBase3 bounded, final int hash, final ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      switch (hash) {
         case 228:
            bounded.detachAuxDevicesAction(action);
            break;
         case 229:
            bounded.detachAuxFxDevicesAction(action);
            break;
         case 2268:
            bounded.detachNestedDeviceChainsAction(action);
            break;
         default:
            super.detachListAction(bounded, hash, action);
            break;
      }
   }

   /**
    * Looks up one named entry of the display settings map; the assert requires a name that is
    * neither null nor empty.
    */
   protected ModelObject getMapEntry(final DeviceBase3 bounded, int hash, String name) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(name != null && !name.isEmpty());

      switch (hash) {
         case 2340:
            return bounded.getDisplaySetting(name);
         default:
            return super.getMapEntry(bounded, hash, name);
      }
   }

   /**
    * For 2340 it returns the object's displaySettingsMap field itself, the same map that
    * getMapEntry reads by name.
    */
   protected Map getMapField(DeviceBase3 bounded, int hash) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hash != 0);
      switch (hash) {
         case 2340:
            return bounded.displaySettingsMap;
         default:
            return super.getMapField(bounded, hash);
      }
   }

   /**
    * Builds the event for signal 11190 from the object alone; any other hash returns null without
    * consulting the superclass, unlike the other switches here.
    */
   protected Object createSignalData(final DeviceBase3 bounded, final int signalHash, final Object[] args) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(signalHash != 0);

      switch (signalHash) {
         case 11190:
            return new ActivatedChainsChangedEvent(bounded);
         default:
            return null;
      }
   }

   /**
    * Hands an event built by createSignalData back to the object; the cast throws if signal 11190
    * arrives with another kind of data.
    */
   protected void applySignalData(
      final DeviceBase3 bounded,
      final int signalHash,
      final Object object) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(signalHash != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);
      switch (signalHash) {
         case 11190:
            bounded.applyActivatedChainsChanged((ActivatedChainsChangedEvent) object);
            break;
         default:
            super.applySignalData(bounded, signalHash, object);
            break;
      }
   }

   /**
    * Connects a parameter source to the activated chains signal by its hash; disconnectSignal
    * undoes this for the same hash.
    */
   protected void connectSignal(
      final DeviceBase3 bounded, final int parameterHash, final ParameterValue source) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterHash != 0);

      switch (parameterHash) {
         case 11190:
            bounded.connectActivatedChainsChanged(source);
            break;
         default:
            super.connectSignal(bounded, parameterHash, source);
            break;
      }
   }

   protected void disconnectSignal(final DeviceBase3 bounded, final int parameterHash, final ParameterValue source) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterHash != 0);
      switch (parameterHash) {
         case 11190:
            bounded.disconnectActivatedChainsChanged(source);
            break;
         default:
            super.disconnectSignal(bounded, parameterHash, source);
            break;
      }
   }

   /**
    * Maps 2275 to the object's chain list lock, the lock that getChainListLock declares above.
    */
   protected LockHandle getLock(DeviceBase3 bounded, int lockHash) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(bounded != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(lockHash != 0);
      switch (lockHash) {
         case 2275:
            return bounded.getChainListLock();
         default:
            return super.getLock(bounded, lockHash);
      }
   }

   // Untyped entry points that forward to the typed accessors above.

   @Override
   protected void detachListAction(Bounded bounded, int hash, ActionRef action) {
      // The cast makes Java pick the more specific DeviceBase3 overload; without it the call would
      // resolve back to this method and recurse. A non-DeviceBase3 argument throws
      // ClassCastException.
      detachListAction((DeviceBase3) bounded, hash, action);
   }

   @Override
   protected void attachListAction(Bounded bounded, int hash, ActionRef action) {
      attachListAction((DeviceBase3) bounded, hash, action);
   }

   @Override
   protected void clearListField(Bounded bounded, int hash) {
      clearListField((DeviceBase3) bounded, hash);
   }

   @Override
   protected void addListElement(Bounded bounded, int hash, ModelObject modelObject, int index, boolean copy) {
      addListElement((DeviceBase3) bounded, hash, modelObject, index, copy);
   }

   @Override
   protected void insertListElement(Bounded bounded, int hash, ModelObject modelObject, int index) {
      insertListElement((DeviceBase3) bounded, hash, modelObject, index);
   }

   @Override
   public int indexOfListElement(Bounded bounded, int hash, ModelObject modelObject) {
      return indexOfListElement((DeviceBase3) bounded, hash, modelObject);
   }

   @Override
   public ModelObject getListElement(Bounded bounded, int hash, int index) {
      return getListElement((DeviceBase3) bounded, hash, index);
   }

   @Override
   public int getListSize(Bounded bounded, int hash) {
      return getListSize((DeviceBase3) bounded, hash);
   }

   @Override
   public List getListField(Bounded bounded, int hash) {
      return getListField((DeviceBase3) bounded, hash);
   }

   @Override
   protected void setListField(Bounded bounded, int hash, List values) {
      setListField((DeviceBase3) bounded, hash, values);
   }

   @Override
   public ModelObject getObjectField(Bounded bounded, int hash) {
      return getObjectField((DeviceBase3) bounded, hash);
   }

   @Override
   protected LockHandle getLock(Res res, int lockHash) {
      // Res callers take the same cast-and-forward route as Bounded callers, so they reach the
      // same typed switch.
      return getLock((DeviceBase3) res, lockHash);
   }

   @Override
   protected void disconnectSignal(Res res, int parameterHash, ParameterValue source) {
      disconnectSignal((DeviceBase3) res, parameterHash, source);
   }

   @Override
   protected void connectSignal(Res res, int parameterHash, ParameterValue source) {
      connectSignal((DeviceBase3) res, parameterHash, source);
   }

   @Override
   protected void applySignalData(Res res, int signalHash, Object object) {
      applySignalData((DeviceBase3) res, signalHash, object);
   }

   @Override
   protected Object createSignalData(Res res, int signalHash, Object[] args) {
      return createSignalData((DeviceBase3) res, signalHash, args);
   }

   @Override
   protected Map getMapField(Res res, int hash) {
      return getMapField((DeviceBase3) res, hash);
   }

   @Override
   protected ModelObject getMapEntry(Res res, int hash, String name) {
      return getMapEntry((DeviceBase3) res, hash, name);
   }

   @Override
   protected void detachListAction(Res res, int hash, ActionRef action) {
      detachListAction((DeviceBase3) res, hash, action);
   }

   @Override
   protected void attachListAction(Res res, int hash, ActionRef action) {
      attachListAction((DeviceBase3) res, hash, action);
   }

   @Override
   protected void clearListField(Res res, int hash) {
      clearListField((DeviceBase3) res, hash);
   }

   @Override
   protected void addListElement(Res res, int hash, ModelObject modelObject, int index, boolean copy) {
      addListElement((DeviceBase3) res, hash, modelObject, index, copy);
   }

   @Override
   protected void insertListElement(Res res, int hash, ModelObject modelObject, int index) {
      insertListElement((DeviceBase3) res, hash, modelObject, index);
   }

   @Override
   public int indexOfListElement(Res res, int hash, ModelObject modelObject) {
      return indexOfListElement((DeviceBase3) res, hash, modelObject);
   }

   @Override
   public ModelObject getListElement(Res res, int hash, int index) {
      return getListElement((DeviceBase3) res, hash, index);
   }

   @Override
   public int getListSize(Res res, int hash) {
      return getListSize((DeviceBase3) res, hash);
   }

   @Override
   public List getListField(Res res, int hash) {
      return getListField((DeviceBase3) res, hash);
   }

   @Override
   protected void setListField(Res res, int hash, List values) {
      setListField((DeviceBase3) res, hash, values);
   }

   @Override
   public ModelObject getObjectField(Res res, int hash) {
      // Because every Res and Bounded overload forwards here in the same way, a case added to a
      // typed switch covers both kinds of caller.
      return getObjectField((DeviceBase3) res, hash);
   }

}
