/*
 * Maps numeric property ids of an audio bus preference record onto ConnectableAudioBusRes. It
 * builds one parameter object per property on first request and routes each typed read, write,
 * list or action call to the res object by id. The private constructor leaves INSTANCE as the only
 * descriptor, and the getters cache their parameters in static fields shared by every caller.
 * populateProperties registers seven parameters after the superclass ones. Each accessor switches
 * on the id, handles the ids it knows through the res object, and passes every other id to the
 * same method in PropertyDescriptor, so an id not known here is never rejected by this class
 * itself.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.flt.prefs.ConnectableAudioBusRes;

import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.VoidType;

/**
 * Describes the properties of a connectable audio bus and dispatches property access by id.
 */
public class ConnectableAudioBus extends PropertyDescriptor<ConnectableAudioBusRes> {
   /**
    * The single descriptor; every parameter built below passes it as its owner, so the parameters
    * for ids such as 13478 or 13499 all point back to this object.
    */
   public static final ConnectableAudioBus INSTANCE = new ConnectableAudioBus();
   /**
    * Lazily built parameter caches: each stays null until its getter first runs, then holds the
    * same object for the rest of the run, shared by all callers.
    */
   private static ListSetting              monoPortChooser = null;
   private static ObjectParameter          stereoPort = null;
   private static BooleanParameter2        shouldShowStereoChooser = null;
   private static BooleanParameter2        userWantsStereoPort = null;
   private static BooleanParameter2        isAvailable = null;
   private static BooleanParameter2        isMissing = null;
   private static ActionParameter          connectToDefault = null;

   /**
    * Passes this type's name and numeric id to PropertyDescriptor; being private, it keeps
    * INSTANCE as the only way to reach the descriptor.
    */
   private ConnectableAudioBus () {
      super("connectable_audio_bus", 4647);
   }

   public void populateDefaults() {
      // Fills the list held in the static PropertyDescriptor.properties rather than a fresh list,
      // so the properties added land in that shared list.
      final List list = PropertyDescriptor.properties;
      this.populateProperties(list);
   }

   protected void populateProperties(final List list) {
      // Superclass properties are added first, so this type's seven parameters follow them in list
      // order.
      super.populateProperties(list);
      this.addProperty(this.getMonoPortChooser(), list);
      this.addProperty(this.getStereoPort(), list);
      this.addProperty(this.getShouldShowStereoChooser(), list);
      this.addProperty(this.getUserWantsStereoPort(), list);
      this.addProperty(this.getIsAvailable(), list);
      this.addProperty(this.getIsMissing(), list);
      this.addProperty(this.getConnectToDefault(), list);
      // The descriptor itself is tagged not_engine, as are the mono port chooser, stereo port and
      // connect action parameters in their getters; the four boolean parameters carry no such
      // attribute.
      this.setAttribute("not_engine", Boolean.valueOf(true));
   }

   public void reset() {
      super.reset();
   }

   public Class getResClass() {
      return ConnectableAudioBusRes.class;
   }

   protected ConnectableAudioBusRes newRes() {
      return new ConnectableAudioBusRes();
   }

   /**
    * On first call builds the channel list setting with id 13466, whose elements are described by
    * ConnectableAudioBusMonoPortChooser.INSTANCE and held with a STRONG reference; later calls
    * return the cached object. Id 13466 is the one that storeList, getList, getCount, getResAt,
    * indexOfRes, storeResAt and clearList switch on below.
    */
   public ListSetting getMonoPortChooser() {
      if(ConnectableAudioBus.monoPortChooser == null) {
         ConnectableAudioBus.monoPortChooser = new ListSetting("mono_port_choosers", 13466, ConnectableAudioBus.INSTANCE, ConnectableAudioBusMonoPortChooser.INSTANCE, ReferenceStrength.STRONG, "mono_port_chooser", 0, null, 392);
         ConnectableAudioBus.monoPortChooser.setAttribute("not_engine", Boolean.valueOf(true));
      }

      // Runs only when the JVM has assertions enabled; the non-null condition is passed to
      // FloatPreferences.isRamonaCodeGenEnabled, whose result decides whether the assert passes.
      // Every method below guards its arguments the same way.
      assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioBus.monoPortChooser != null);

      return ConnectableAudioBus.monoPortChooser;
   }

   /**
    * Id 13499 is the stereo port reference, held SHARED and typed by StereoAudioPortType.INSTANCE;
    * the same id drives updateValue, applyValue and the four res-property methods further down.
    */
   public ObjectParameter getStereoPort() {
      if(ConnectableAudioBus.stereoPort == null) {
         ConnectableAudioBus.stereoPort = new ObjectParameter("stereo_port", 13499, ConnectableAudioBus.INSTANCE, StereoAudioPortType.INSTANCE, ReferenceStrength.SHARED, "stereo_port", true, 387);
         ConnectableAudioBus.stereoPort.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioBus.stereoPort != null);

      return ConnectableAudioBus.stereoPort;
   }

   /**
    * Id 13493 with default false; the boolean methods below map it to the shouldShowStereoChooser
    * field and its res accessors.
    */
   public BooleanParameter2 getShouldShowStereoChooser() {
      if(ConnectableAudioBus.shouldShowStereoChooser == null) {
         ConnectableAudioBus.shouldShowStereoChooser = new BooleanParameter2("should_show_stereo_chooser", 13493, ConnectableAudioBus.INSTANCE, false, 389);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioBus.shouldShowStereoChooser != null);

      return ConnectableAudioBus.shouldShowStereoChooser;
   }

   /**
    * Id 13500 with default true, the only boolean here whose default is true; in the res it maps
    * to the stereo field and the setStereo, updateStereo and storeStereo calls.
    */
   public BooleanParameter2 getUserWantsStereoPort() {
      if(ConnectableAudioBus.userWantsStereoPort == null) {
         ConnectableAudioBus.userWantsStereoPort = new BooleanParameter2("user_wants_to_edit_as_stereo_port", 13500, ConnectableAudioBus.INSTANCE, true, 387);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioBus.userWantsStereoPort != null);

      return ConnectableAudioBus.userWantsStereoPort;
   }

   /**
    * Id 13478 with default false, mapped to the res available field and its accessors.
    */
   public BooleanParameter2 getIsAvailable() {
      if(ConnectableAudioBus.isAvailable == null) {
         ConnectableAudioBus.isAvailable = new BooleanParameter2("is_available", 13478, ConnectableAudioBus.INSTANCE, false, 389);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioBus.isAvailable != null);

      return ConnectableAudioBus.isAvailable;
   }

   /**
    * Id 13528 with default false, mapped to the res missing field and its accessors.
    */
   public BooleanParameter2 getIsMissing() {
      if(ConnectableAudioBus.isMissing == null) {
         ConnectableAudioBus.isMissing = new BooleanParameter2("is_missing", 13528, ConnectableAudioBus.INSTANCE, false, 389);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioBus.isMissing != null);

      return ConnectableAudioBus.isMissing;
   }

   /**
    * Id 13480 is an action returning VoidType with an empty argument array; invokeAction answers
    * this id by calling res.loadPresetChannels.
    */
   public ActionParameter getConnectToDefault() {
      if(ConnectableAudioBus.connectToDefault == null) {
         ConnectableAudioBus.connectToDefault = new ActionParameter("connect_to_default", 13480, ConnectableAudioBus.INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
         ConnectableAudioBus.connectToDefault.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableAudioBus.connectToDefault != null);

      return ConnectableAudioBus.connectToDefault;
   }

   // Writes the backing field directly.
   protected void storeBoolean(final ConnectableAudioBusRes res, final int propertyId, final boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Handles six ids: 4663 and 10598, which have no parameter getter in this class, plus the
      // four booleans built above; any other id goes to the superclass. For example
      // storeBoolean(res, 13500, false) writes false into res.stereo without going through
      // setStereo.
      switch(propertyId) {
         case 4663: {
            res.enabled = value;
            return;
         }
         case 10598: {
            res.bypassed = value;
            return;
         }
         case 13478: {
            res.available = value;
            return;
         }
         case 13493: {
            res.shouldShowStereoChooser = value;
            return;
         }
         case 13500: {
            res.stereo = value;
            return;
         }
         case 13528: {
            res.missing = value;
            return;
         }
         default: {
            super.storeBoolean(res, propertyId, value);
            return;
         }
      }
   }

   /**
    * Reads through the res getters rather than the fields; the six ids match storeBoolean, so a
    * value stored for 13528 is read back here by res.isMissing.
    */
   public boolean getBooleanProperty(final ConnectableAudioBusRes res, final int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      switch(propertyId) {
         case 4663: {
            return res.isEnabled();
         }
         case 10598: {
            return res.isBypassed();
         }
         case 13478: {
            return res.isAvailable();
         }
         case 13493: {
            return res.isShouldShowStereoChooser();
         }
         case 13500: {
            return res.isStereo();
         }
         case 13528: {
            return res.isMissing();
         }
         default: {
            return super.getBooleanProperty(res, propertyId);
         }
      }
   }

   public void setBoolean(final ConnectableAudioBusRes res, final int propertyId, final boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Only three ids get a res setter here: 4663, 10598 and 13500. A call for 13478, 13493 or
      // 13528 is passed on to super.setBoolean, although storeBoolean and updateBoolean handle
      // those ids in this class.
      switch(propertyId) {
         case 4663: {
            res.setEnabled(value);
            return;
         }
         case 10598: {
            res.setBypassed(value);
            return;
         }
         case 13500: {
            res.setStereo(value);
            return;
         }
         default: {
            super.setBoolean(res, propertyId, value);
            return;
         }
      }
   }

   public void updateBoolean(final ConnectableAudioBusRes res, final int propertyId, final boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Same six ids as storeBoolean, but through the res update methods instead of field writes;
      // the default branch ends the switch without a return, which behaves the same as the
      // explicit returns.
      switch(propertyId) {
         case 4663: {
            res.updateEnabled(value);
            return;
         }
         case 10598: {
            res.updateBypassed(value);
            return;
         }
         case 13478: {
            res.updateAvailable(value);
            return;
         }
         case 13493: {
            res.updateShouldShowStereoChooser(value);
            return;
         }
         case 13500: {
            res.updateStereo(value);
            return;
         }
         case 13528: {
            res.updateMissing(value);
            return;
         }
         default: {
            super.updateBoolean(res, propertyId, value);
         }
      }
   }

   public void storeValue(final ConnectableAudioBusRes res, final int propertyId, final ParameterValue value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Takes a ParameterValue instead of a raw boolean and hands it to the matching res store
      // method; the six ids are the same as in storeBoolean.
      switch(propertyId) {
         case 4663: {
            res.storeEnabled(value);
            return;
         }
         case 10598: {
            res.storeBypassed(value);
            return;
         }
         case 13478: {
            res.storeAvailable(value);
            return;
         }
         case 13493: {
            res.storeShouldShowStereoChooser(value);
            return;
         }
         case 13500: {
            res.storeStereo(value);
            return;
         }
         case 13528: {
            res.storeMissing(value);
            return;
         }
         default: {
            super.storeValue(res, propertyId, value);
         }
      }
   }

   public void setValue(final ConnectableAudioBusRes res, final int propertyId, final ParameterValue value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Same six ids again; enabled, bypassed and stereo go to res methods whose names end in
      // Value, while available, shouldShowStereoChooser and missing go to setAvailable,
      // setShouldShowStereoChooser and setMissing with the ParameterValue.
      switch(propertyId) {
         case 4663: {
            res.setEnabledValue(value);
            return;
         }
         case 10598: {
            res.setBypassedValue(value);
            return;
         }
         case 13478: {
            res.setAvailable(value);
            return;
         }
         case 13493: {
            res.setShouldShowStereoChooser(value);
            return;
         }
         case 13500: {
            res.setStereoValue(value);
            return;
         }
         case 13528: {
            res.setMissing(value);
            return;
         }
         default: {
            super.setValue(res, propertyId, value);
         }
      }
   }

   protected void updateValue(final ConnectableAudioBusRes res, final int propertyId, final ParameterValue value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Only the stereo port id 13499 is handled, through res.updateStereoPort; the boolean ids
      // handled by setValue and storeValue fall to the superclass here.
      switch(propertyId) {
         case 13499: {
            res.updateStereoPort(value);
            return;
         }
         default: {
            super.updateValue(res, propertyId, value);
         }
      }
   }

   protected void applyValue(final ConnectableAudioBusRes res, final int propertyId, final ParameterValue value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Like updateValue, only 13499 is handled, here through res.applyStereoPort; every other id
      // is applied by the superclass.
      switch(propertyId) {
         case 13499: {
            res.applyStereoPort(value);
            return;
         }
         default: {
            super.applyValue(res, propertyId, value);
         }
      }
   }

   protected void storeList(final ConnectableAudioBusRes res, final int propertyId, final List list) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // For id 13466 assigns the given list object itself to res.channels; no copy is made here
      // and the res list hooks such as onChannelAdded are not called.
      switch(propertyId) {
         case 13466: {
            res.channels = list;
            return;
         }
         default: {
            super.storeList(res, propertyId, list);
         }
      }
   }

   public ModelObject getResProperty(final ConnectableAudioBusRes res, final int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // For 13499 the stereo port is read back as a ModelObject through res.getRouting, so the
      // same id serves both the ParameterValue path and this object path.
      switch(propertyId) {
         case 13499: {
            return res.getRouting();
         }
         default: {
            return super.getResProperty(res, propertyId);
         }
      }
   }

   public void setResProperty(final ConnectableAudioBusRes res, final int propertyId, final ModelObject value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // The cast makes a non-null value of any type other than PortRouting throw
      // ClassCastException for id 13499; a null value passes the cast and reaches res.setPorts.
      switch(propertyId) {
         case 13499: {
            res.setPorts((PortRouting)value);
            return;
         }
         default: {
            super.setResProperty(res, propertyId, value);
         }
      }
   }

   public void updateResProperty(final ConnectableAudioBusRes res, final int propertyId, final ModelObject value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Same cast as setResProperty, but the value goes to res.updateRouting instead of
      // res.setPorts.
      switch(propertyId) {
         case 13499: {
            res.updateRouting((PortRouting)value);
            return;
         }
         default: {
            super.updateResProperty(res, propertyId, value);
         }
      }
   }

   // Writes the backing field directly.
   protected void storeResProperty(final ConnectableAudioBusRes res, final int propertyId, final ModelObject value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // For 13499 assigns res.routing directly, skipping the setter and update calls used by
      // setResProperty and updateResProperty for the same id.
      switch(propertyId) {
         case 13499: {
            res.routing = (PortRouting)value;
            return;
         }
         default: {
            super.storeResProperty(res, propertyId, value);
         }
      }
   }

   public List getList(final ConnectableAudioBusRes res, final int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Returns whatever res.getChildren gives for the channel list id 13466; getCount and
      // getResAt read the same list by size and by position.
      switch(propertyId) {
         case 13466: {
            return res.getChildren();
         }
         default: {
            return super.getList(res, propertyId);
         }
      }
   }

   public int getCount(final ConnectableAudioBusRes res, final int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Size of the channel list comes from res.channelCount for 13466; other ids are counted by
      // the superclass.
      switch(propertyId) {
         case 13466: {
            return res.channelCount();
         }
         default: {
            return super.getCount(res, propertyId);
         }
      }
   }

   public ModelObject getResAt(final ConnectableAudioBusRes res, final int propertyId, final int index) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // Only the lower bound of index is asserted here; an index past the end of the channel list
      // is left to res.getChannelAt.
      assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);

      switch(propertyId) {
         case 13466: {
            return res.getChannelAt(index);
         }
         default: {
            return super.getResAt(res, propertyId, index);
         }
      }
   }

   public int indexOfRes(final ConnectableAudioBusRes res, final int propertyId, final ModelObject value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(value != null);

      // For 13466 the value is cast to ExternalDeviceBinding before res.indexOf, so a value of any
      // other ModelObject type throws ClassCastException here rather than returning a miss.
      switch(propertyId) {
         case 13466: {
            return res.indexOf((ExternalDeviceBinding)value);
         }
         default: {
            return super.indexOfRes(res, propertyId, value);
         }
      }
   }

   protected void storeResAt(final ConnectableAudioBusRes res, final int propertyId, final ModelObject value, final int index) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(value != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);

      // Inserts through res.onChannelAdded rather than writing into the list, so the res itself
      // handles placing the binding at index.
      switch(propertyId) {
         case 13466: {
            res.onChannelAdded((ExternalDeviceBinding)value, index);
            return;
         }
         default: {
            super.storeResAt(res, propertyId, value, index);
         }
      }
   }

   protected void storeResAtFlag(final ConnectableAudioBusRes res, final int propertyId, final ModelObject value, final int index, final boolean flag) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(value != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);

      // Same as storeResAt, but forwards the extra flag to the three-argument onChannelAdded on
      // the res.
      switch(propertyId) {
         case 13466: {
            res.onChannelAdded((ExternalDeviceBinding)value, index, flag);
            return;
         }
         default: {
            super.storeResAtFlag(res, propertyId, value, index, flag);
         }
      }
   }

   protected void clearList(final ConnectableAudioBusRes res, final int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // For 13466 res.clear empties the channel list; the list setting and its parameter object
      // are left in place.
      switch(propertyId) {
         case 13466: {
            res.clear();
            return;
         }
         default: {
            super.clearList(res, propertyId);
         }
      }
   }

   protected void storeObject(final ConnectableAudioBusRes res, final int propertyId, final ActionRef action) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(action != null);

      // For the channel list id 13466 the ActionRef goes to res.storeAction; the connect action id
      // 13480 is not matched here and reaches super.storeObject.
      switch(propertyId) {
         case 13466: {
            res.storeAction(action);
            return;
         }
         default: {
            super.storeObject(res, propertyId, action);
         }
      }
   }

   protected void setObject(final ConnectableAudioBusRes res, final int propertyId, final ActionRef action) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(action != null);

      // Mirrors storeObject: id 13466 passes the ActionRef to res.setAction, and every other id is
      // handed to super.setObject.
      switch(propertyId) {
         case 13466: {
            res.setAction(action);
            return;
         }
         default: {
            super.setObject(res, propertyId, action);
         }
      }
   }

   public Object invokeAction(final ConnectableAudioBusRes res, final int propertyId, final List args) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);

      // For 13480 calls res.loadPresetChannels without using args, matching the empty argument
      // array of the connect action, and returns null for its void result; other ids are answered
      // by the superclass.
      switch(propertyId) {
         case 13480: {
            res.loadPresetChannels();
            return null;
         }
         default: {
            return super.invokeAction(res, propertyId, args);
         }
      }
   }
}
