/*
 * Describes the engine_audio_port item type for AudioPortSetting objects. It has seven parameter
 * descriptors, each built on first request and then shared through a static field, plus
 * switch-based accessors that map a numeric property id to the matching field or method of an
 * AudioPortSetting. Each typed accessor handles its own ids and passes any other id to the
 * superclass. Overloads taking Res or ModelObject cast the item to AudioPortSetting and forward,
 * so an item of another type throws ClassCastException. New items come from createInstance, and
 * the type reports itself as not persistent.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import unnamed.BooleanParameter2;
import unnamed.EnumParameter2;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.StringSetting;

public class EngineAudioPort extends ItemDescriptor {
   public static final EngineAudioPort INSTANCE = new EngineAudioPort();
   /**
    * Descriptor caches. Each stays null until its getter first runs, and is then reused by every
    * caller because the fields are static.
    */
   private static BooleanParameter2 isInput = null;
   private static ObjectParameter bus = null;
   private static IntParameter busChannel = null;
   private static StringSetting portName = null;
   private static IntParameter portIndex = null;
   private static StringSetting portIdToConnectTo = null;
   private static EnumParameter2 connectionState = null;
   
   @Override
   public void initPropertyList() {
      // Collects this type's members into its member list.
      initialize();
   }
   
   @Override
   protected void collectProperties(List properties) {
      // Superclass members go first, then this type's seven in a fixed order. Reordering these
      // calls reorders the resulting list.
      super.collectProperties(properties);
      this.addProperty(this.getIsInput(), properties);
      this.addProperty(this.getBus(), properties);
      this.addProperty(this.getBusChannel(), properties);
      this.addProperty(this.getPortName(), properties);
      this.addProperty(this.getPortIndex(), properties);
      this.addProperty(this.getPortIdToConnectTo(), properties);
      this.addProperty(this.getConnectionState(), properties);
   }
   
   @Override
   public void initialize() {
      // Adds nothing to the superclass initialization. initPropertyList reaches the superclass
      // through this override.
      super.initialize();
   }
   
   @Override
   public Class getValueClass() {
      // Must name the class that createValues builds, since every accessor below casts items to
      // it.
      return AudioPortSetting.class;
   }
   
   protected AudioPortSetting createValues() {
      return new AudioPortSetting();
   }
   
   @Override
   public boolean isPersistent() {
      return false;
   }
   
   public BooleanParameter2 getIsInput() {
      if(isInput == null) {
         // Id 13509 is the case label that setBooleanProperty and getBooleanProperty map to
         // isInput.
         isInput = new BooleanParameter2("is_input", 13509, INSTANCE, null, 264);
      }
      
      // The assertion checks that the cache is set after lazy creation. Every getter below repeats
      // this pattern.
      assert FloatPreferences.isRamonaCodeGenEnabled(isInput != null);
      
      return isInput;
   }
   
   public ObjectParameter getBus() {
      if(bus == null) {
         // A shared reference to a ConnectableAudioBus. setReferenceProperty routes id 13507 to
         // the parent field, and getReferenceProperty reads it back through getBus.
         bus = new ObjectParameter("bus", 13507, INSTANCE, ConnectableAudioBus.INSTANCE, ReferenceStrength.SHARED, "bus", false, 264);
         // Marked with the not_engine attribute, like busChannel. The other five parameters get no
         // attribute here.
         bus.setAttribute("not_engine", Boolean.TRUE);
      }
      
      assert FloatPreferences.isRamonaCodeGenEnabled(bus != null);
      
      return bus;
   }
   
   public IntParameter getBusChannel() {
      if(busChannel == null) {
         // Accepts the whole int range, from Integer.MIN_VALUE to Integer.MAX_VALUE, so no int is
         // out of range for this parameter.
         busChannel = new IntParameter("bus_channel", 13508, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
         busChannel.setAttribute("not_engine", Boolean.TRUE);
      }
      
      assert FloatPreferences.isRamonaCodeGenEnabled(busChannel != null);
      
      return busChannel;
   }
   
   public StringSetting getPortName() {
      if(portName == null) {
         // Defaults to null, unlike portIdToConnectTo, whose default is the empty string. Lengths
         // from 0 to Integer.MAX_VALUE are allowed.
         portName = new StringSetting("port_name", 13506, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
      }
      
      assert FloatPreferences.isRamonaCodeGenEnabled(portName != null);
      
      return portName;
   }
   
   public IntParameter getPortIndex() {
      if(portIndex == null) {
         // Id 5794 maps to the portIndex field in both setIntProperty and getIntProperty.
         portIndex = new IntParameter("port_index", 5794, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      
      assert FloatPreferences.isRamonaCodeGenEnabled(portIndex != null);
      
      return portIndex;
   }
   
   public StringSetting getPortIdToConnectTo() {
      if(portIdToConnectTo == null) {
         portIdToConnectTo = new StringSetting("port_id_to_connect_to", 13465, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }
      
      assert FloatPreferences.isRamonaCodeGenEnabled(portIdToConnectTo != null);
      
      return portIdToConnectTo;
   }
   
   public EnumParameter2 getConnectionState() {
      if(connectionState == null) {
         // Defaults to item 0 of AudioDeviceConnectionState. The object-property accessors handle
         // id 5800.
         connectionState = new EnumParameter2("connection_state", 5800, INSTANCE, AudioDeviceConnectionState.INSTANCE, AudioDeviceConnectionState.INSTANCE.getItem(0), 394);
      }
      
      assert FloatPreferences.isRamonaCodeGenEnabled(connectionState != null);
      
      return connectionState;
   }
   
   protected void setIntProperty(AudioPortSetting o, int propertyId, int value) {
      // Every typed accessor asserts a non-null object and a non-zero id before it dispatches.
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      // Assigns fields directly, not through setters. For example, id 5794 with value 3 stores 3
      // in portIndex, id 13508 stores into index, and any other id goes to the superclass.
      switch(propertyId) {
      case 5794:
         o.portIndex = value;
         break;
      case 13508:
         o.index = value;
         break;
      default:
         super.setIntProperty(o, propertyId, value);
      }
   }
   
   public int getIntProperty(AudioPortSetting o, int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      // Reads through getters: id 14 returns getIndex, 5794 returns getPortIndex and 13508 returns
      // getBusChannel. setIntProperty has no case for 14, so writing that id falls to the
      // superclass.
      switch(propertyId) {
      case 14:
         return o.getIndex();
      case 5794:
         return o.getPortIndex();
      case 13508:
         return o.getBusChannel();
      default:
         return super.getIntProperty(o, propertyId);
      }
   }
   
   protected void setBooleanProperty(AudioPortSetting o, int propertyId, boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      // Only id 13509 is handled here, by assigning isInput directly.
      switch(propertyId) {
      case 13509:
         o.isInput = value;
         break;
      default:
         super.setBooleanProperty(o, propertyId, value);
      }
   }
   
   public boolean getBooleanProperty(AudioPortSetting o, int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 13509:
         return o.isInput();
      default:
         return super.getBooleanProperty(o, propertyId);
      }
   }
   
   protected void setStringProperty(AudioPortSetting o, int propertyId, String value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      // Direct field writes for the two string ids: 13465 goes to portIdToConnectTo and 13506 goes
      // to portName.
      switch(propertyId) {
      case 13465:
         o.portIdToConnectTo = value;
         break;
      case 13506:
         o.portName = value;
         break;
      default:
         super.setStringProperty(o, propertyId, value);
      }
   }
   
   public String getStringProperty(AudioPortSetting o, int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 13465:
         return o.getPortIdToConnectTo();
      case 13506:
         return o.getPortName();
      default:
         return super.getStringProperty(o, propertyId);
      }
   }
   
   /**
    * Uses the object's setters instead of its fields. For example, id 13506 with a value calls
    * o.setPortName with that value, while id 5794 goes to the superclass.
    */
   public void setStringPropertyValue(AudioPortSetting o, int propertyId, String value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 13465:
         o.setPortIdToConnectTo(value);
         break;
      case 13506:
         o.setPortName(value);
         break;
      default:
         super.setStringPropertyValue(o, propertyId, value);
      }
   }
   
   /**
    * Sends the same two ids to the object's apply methods, a third way of writing them besides
    * direct field writes and setters.
    */
   public void applyStringProperty(AudioPortSetting o, int propertyId, String value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 13465:
         o.applyPortIdToConnectTo(value);
         break;
      case 13506:
         o.applyPortName(value);
         break;
      default:
         super.applyStringProperty(o, propertyId, value);
      }
   }
   
   /**
    * Listener registration is per property: id 13465 adds to the port-id listeners, 13506 to the
    * port-name listeners, and other ids go to the superclass.
    */
   public void addPropertyListener(AudioPortSetting o, int propertyId, ParameterValue l) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 13465:
         o.addPortIdToConnectToListener(l);
         break;
      case 13506:
         o.addPortNameListener(l);
         break;
      default:
         super.addPropertyListener(o, propertyId, l);
      }
   }
   
   /**
    * Uses the same id mapping as addPropertyListener, so a listener must be removed under the id
    * it was added with to reach the same list.
    */
   public void removePropertyListener(AudioPortSetting o, int propertyId, ParameterValue l) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 13465:
         o.removePortIdToConnectToListener(l);
         break;
      case 13506:
         o.removePortNameListener(l);
         break;
      default:
         super.removePropertyListener(o, propertyId, l);
      }
   }
   
   /**
    * For id 5800 the value must be an AudioIoConnectionState, or the cast throws
    * ClassCastException.
    */
   protected void setObjectProperty(AudioPortSetting o, int propertyId, NamedBinding value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 5800:
         o.connectionState = (AudioIoConnectionState)value;
         break;
      default:
         super.setObjectProperty(o, propertyId, value);
      }
   }
   
   public NamedBinding getObjectProperty(AudioPortSetting o, int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 5800:
         return o.getConnectionState();
      default:
         // The superclass result is cast to NamedBinding before it is returned.
         return (NamedBinding) super.getObjectProperty(o, propertyId);
      }
   }
   
   public void setObjectPropertyValue(AudioPortSetting o, int propertyId, NamedBinding value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 5800:
         o.setConnectionState((AudioIoConnectionState)value);
         break;
      default:
         super.setObjectPropertyValue(o, propertyId, value);
      }
   }
   
   /**
    * Like setObjectPropertyValue, this casts the value for id 5800 before calling the object's
    * apply method.
    */
   public void applyObjectProperty(AudioPortSetting o, int propertyId, NamedBinding value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 5800:
         o.applyConnectionState((AudioIoConnectionState)value);
         break;
      default:
         super.applyObjectProperty(o, propertyId, value);
      }
   }
   
   /**
    * Only id 5800 has its own object listener here. The string ids are handled by
    * addPropertyListener instead.
    */
   public void addObjectListener(AudioPortSetting o, int propertyId, ParameterValue l) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 5800:
         o.addConnectionStateListener(l);
         break;
      default:
         super.addObjectListener(o, propertyId, l);
      }
   }
   
   public void removeObjectListener(AudioPortSetting o, int propertyId, ParameterValue l) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 5800:
         o.removeConnectionStateListener(l);
         break;
      default:
         super.removeObjectListener(o, propertyId, l);
      }
   }
   
   /**
    * Id 13507 stores the value in parent, cast to StereoChannelPair, so the value must be of that
    * type.
    */
   protected void setReferenceProperty(AudioPortSetting o, int propertyId, ModelObject value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 13507:
         o.parent = (StereoChannelPair)value;
         break;
      default:
         super.setReferenceProperty(o, propertyId, value);
      }
   }
   
   public ModelObject getReferenceProperty(AudioPortSetting o, int propertyId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(o != null);
      assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
      switch(propertyId) {
      case 13507:
         // Reads back through getBus, not the parent field directly.
         return o.getBus();
      default:
         return super.getReferenceProperty(o, propertyId);
      }
   }
   
   /**
    * Untyped entry points start here. Each one casts the item to AudioPortSetting and calls the
    * typed overload above.
    */
   @Override
   protected void setIntProperty(ModelObject item, int id, int value) {
      this.setIntProperty((AudioPortSetting)item, id, value);
   }
   
   @Override
   public int getIntProperty(ModelObject item, int id) {
      return this.getIntProperty((AudioPortSetting)item, id);
   }
   
   /**
    * Reference, object, string and boolean overloads take a Res item, while this int pair takes a
    * ModelObject. Both kinds cast to the same class.
    */
   @Override
   protected void setReferenceProperty(Res item, int id, ModelObject value) {
      this.setReferenceProperty((AudioPortSetting)item, id, value);
   }
   
   @Override
   public ModelObject getReferenceProperty(Res item, int id) {
      return this.getReferenceProperty((AudioPortSetting)item, id);
   }
   
   @Override
   public void removeObjectListener(Res item, int id, ParameterValue listener) {
      this.removeObjectListener((AudioPortSetting)item, id, listener);
   }
   
   @Override
   public void addObjectListener(Res item, int id, ParameterValue listener) {
      this.addObjectListener((AudioPortSetting)item, id, listener);
   }
   
   @Override
   public void applyObjectProperty(Res item, int id, NamedBinding value) {
      this.applyObjectProperty((AudioPortSetting)item, id, value);
   }
   
   @Override
   public void setObjectPropertyValue(Res item, int id, NamedBinding value) {
      this.setObjectPropertyValue((AudioPortSetting)item, id, value);
   }
   
   @Override
   protected void setObjectProperty(Res item, int id, NamedBinding value) {
      this.setObjectProperty((AudioPortSetting)item, id, value);
   }
   
   @Override
   public NamedBinding getObjectProperty(Res item, int id) {
      return this.getObjectProperty((AudioPortSetting)item, id);
   }
   
   @Override
   public void removePropertyListener(Res item, int id, ParameterValue listener) {
      this.removePropertyListener((AudioPortSetting)item, id, listener);
   }
   
   @Override
   public void addPropertyListener(Res item, int id, ParameterValue listener) {
      this.addPropertyListener((AudioPortSetting)item, id, listener);
   }
   
   @Override
   public void applyStringProperty(Res item, int id, String value) {
      this.applyStringProperty((AudioPortSetting)item, id, value);
   }
   
   @Override
   public void setStringPropertyValue(Res item, int id, String value) {
      this.setStringPropertyValue((AudioPortSetting)item, id, value);
   }
   
   @Override
   protected void setStringProperty(Res item, int id, String value) {
      this.setStringProperty((AudioPortSetting)item, id, value);
   }
   
   @Override
   public String getStringProperty(Res item, int id) {
      return this.getStringProperty((AudioPortSetting)item, id);
   }
   
   /**
    * setIntValue and getIntValue reuse the int-property dispatch, so the same ids apply, including
    * 14 on reads only.
    */
   @Override
   protected void setIntValue(Res item, int id, int value) {
      this.setIntProperty((AudioPortSetting)item, id, value);
   }
   
   @Override
   public int getIntValue(Res item, int id) {
      return this.getIntProperty((AudioPortSetting)item, id);
   }
   
   @Override
   protected void setBooleanProperty(Res item, int id, boolean value) {
      this.setBooleanProperty((AudioPortSetting)item, id, value);
   }
   
   @Override
   public boolean getBooleanProperty(Res item, int id) {
      return this.getBooleanProperty((AudioPortSetting)item, id);
   }
   
   @Override
   protected ModelObject createInstance() {
      // Each call builds a new AudioPortSetting through createValues.
      return this.createValues();
   }
   
   private EngineAudioPort() {
      // The type name and id are fixed here. The private constructor keeps INSTANCE the only
      // object.
      super("engine_audio_port", 4649);
   }
}
