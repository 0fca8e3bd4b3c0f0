/*
 * Describes a host-API kind whose resources keep separate input and output device lists, and
 * routes each generic property, list, child and action operation for such a resource by numeric
 * id. The single `instance` owns sixteen property descriptors that the getters build lazily into
 * static fields, and addProperties registers them after the parent kind's. Each typed handler
 * switches on the ids those descriptors carry, touches the matching field or method of
 * SeparatedAudioHostResource, and in most handlers passes any other id to the superclass so
 * parent-kind properties keep working. The Res-typed overrides cast their resource and forward to
 * these handlers, so a resource of another class raises ClassCastException.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.CodeGenChecks;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.ActionRef;
import unnamed.AudioDeviceInfoRef;
import unnamed.AudioDeviceRef;
import unnamed.BoolType;
import unnamed.BooleanParameter2;
import unnamed.DeviceListRequest;
import unnamed.SupportedSampleRatesChange;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.PlainView;
import unnamed.ReferenceStrength;
import unnamed.Signal2;
import unnamed.StringType;
import unnamed.VoidType;

public class SeparatedAudioHostApi extends AudioHostApi {
   /**
    * True when assertions are off for this class. Every guard below tests `!assertionsDisabled`
    * first, so while this is true the CodeGenChecks call is never evaluated and no AssertionError
    * can be thrown.
    */
   static final boolean assertionsDisabled = !SeparatedAudioHostApi.class.desiredAssertionStatus();
   /**
    * The single kind object: the no-argument constructor is private, and every getter passes
    * `instance` as the owner of the descriptor it builds.
    */
   public static final SeparatedAudioHostApi instance = new SeparatedAudioHostApi();
   /**
    * Descriptor cache shared by all resources of this kind. Each of these sixteen static fields
    * starts out null and is filled by its getter on first call; after that the getter returns the
    * same object.
    */
   private static ListSetting selectableInputDeviceInfos;
   private static ObjectParameter selectedInputDeviceInfo;
   private static ListSetting selectableOutputDeviceInfos;
   private static ObjectParameter selectedOutputDeviceInfo;
   private static ListSetting configuredInputDevices;
   private static ListSetting configuredOutputDevices;
   private static ObjectParameter selectedInputDevice;
   private static BooleanParameter2 selectedInputDeviceMissing;
   private static ObjectParameter selectedOutputDevice;
   private static BooleanParameter2 selectedOutputDeviceMissing;
   private static Signal2 askEngineToListSelectableDevices;
   private static ActionParameter beginAddingSelectableDevices;
   private static ActionParameter addSelectableInputDevice;
   private static ActionParameter addSelectableOutputDevice;
   private static ActionParameter finishAddingSelectableDevices;
   private static ActionParameter isInputDevice;

   /**
    * Passes this kind's name and the number 710 to the parent constructor; in the shown code only
    * `instance` is built through it.
    */
   private SeparatedAudioHostApi() {
      super("separated_audio_host_api", 710);
   }

   /**
    * Lets subclasses pass their own name and id while inheriting every descriptor and handler
    * below.
    */
   protected SeparatedAudioHostApi(String name, int id) {
      super(name, id);
   }

   @Override
   public void initProperties() {
      // The parent kind is passed in; its properties come first, then this kind's in the order
      // shown below.
      this.addProperties(AudioHostApi.properties);
   }

   /**
    * Appends the parent's properties first, then the sixteen declared here in field order. Because
    * each getter builds its descriptor on first call, this is where all of them get created if no
    * getter has run before.
    */
   @Override
   protected void addProperties(List properties) {
      super.addProperties(properties);
      this.addProperty(this.getSelectableInputDeviceInfos(), properties);
      this.addProperty(this.getSelectedInputDeviceInfo(), properties);
      this.addProperty(this.getSelectableOutputDeviceInfos(), properties);
      this.addProperty(this.getSelectedOutputDeviceInfo(), properties);
      this.addProperty(this.getConfiguredInputDevices(), properties);
      this.addProperty(this.getConfiguredOutputDevices(), properties);
      this.addProperty(this.getSelectedInputDevice(), properties);
      this.addProperty(this.getSelectedInputDeviceMissing(), properties);
      this.addProperty(this.getSelectedOutputDevice(), properties);
      this.addProperty(this.getSelectedOutputDeviceMissing(), properties);
      this.addProperty(this.getAskEngineToListSelectableDevices(), properties);
      this.addProperty(this.getBeginAddingSelectableDevices(), properties);
      this.addProperty(this.getAddSelectableInputDevice(), properties);
      this.addProperty(this.getAddSelectableOutputDevice(), properties);
      this.addProperty(this.getFinishAddingSelectableDevices(), properties);
      this.addProperty(this.getIsInputDevice(), properties);
   }

   /**
    * Adds nothing to the superclass reset; the static descriptors are not cleared by it.
    */
   @Override
   public void reset() {
      super.reset();
   }

   /**
    * Names the resource class that the typed handlers below cast to. A resource of any other class
    * sent through the Res-typed overrides fails that cast.
    */
   @Override
   public Class getResourceClass() {
      return SeparatedAudioHostResource.class;
   }

   /**
    * Id 5665 is the one the list handlers below switch on for selectable input device infos. The
    * arguments after the id give the owner, the element kind AudioIoDevice.INSTANCE, STRONG
    * references and the item name.
    */
   public ListSetting getSelectableInputDeviceInfos() {
      if (selectableInputDeviceInfos == null) {
         selectableInputDeviceInfos = new ListSetting("selectable_audio_input_device_infos", 5665, instance,
               AudioIoDevice.INSTANCE, ReferenceStrength.STRONG, "selectable_audio_input_device_info", 0, null,
               385);
         // Only five descriptors get "not_engine": the four device-info properties (5665 to 5668)
         // and is_input_device (10000). The configured lists, selected devices, missing flags and
         // engine actions never receive it.
         selectableInputDeviceInfos.setAttribute("not_engine", Boolean.TRUE);
      }

      // When assertions are on, the getter throws AssertionError if
      // CodeGenChecks.isRamonaCodeGenEnabled rejects the non-null test. Otherwise it returns the
      // cached descriptor, which is the same object on every later call.
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(selectableInputDeviceInfos != null)) {
         throw new AssertionError();
      } else {
         return selectableInputDeviceInfos;
      }
   }

   /**
    * Id 5666 is the single selection paired with the 5665 list. Single selections use SHARED where
    * the lists use STRONG, and the object handlers below match 5666 against
    * resource.selectedInputDeviceInfo.
    */
   public ObjectParameter getSelectedInputDeviceInfo() {
      if (selectedInputDeviceInfo == null) {
         selectedInputDeviceInfo = new ObjectParameter("selected_audio_input_device_info", 5666, instance,
               AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "selected_audio_input_device_info", true, 387);
         selectedInputDeviceInfo.setAttribute("not_engine", Boolean.TRUE);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(selectedInputDeviceInfo != null)) {
         throw new AssertionError();
      } else {
         return selectedInputDeviceInfo;
      }
   }

   /**
    * Output counterpart of 5665, built the same way with id 5667.
    */
   public ListSetting getSelectableOutputDeviceInfos() {
      if (selectableOutputDeviceInfos == null) {
         selectableOutputDeviceInfos = new ListSetting("selectable_audio_output_device_infos", 5667, instance,
               AudioIoDevice.INSTANCE, ReferenceStrength.STRONG, "selectable_audio_output_device_info", 0, null,
               385);
         selectableOutputDeviceInfos.setAttribute("not_engine", Boolean.TRUE);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(selectableOutputDeviceInfos != null)) {
         throw new AssertionError();
      } else {
         return selectableOutputDeviceInfos;
      }
   }

   /**
    * Output counterpart of 5666, with id 5668.
    */
   public ObjectParameter getSelectedOutputDeviceInfo() {
      if (selectedOutputDeviceInfo == null) {
         selectedOutputDeviceInfo = new ObjectParameter("selected_audio_output_device_info", 5668, instance,
               AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "selected_audio_output_device_info", true, 387);
         selectedOutputDeviceInfo.setAttribute("not_engine", Boolean.TRUE);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(selectedOutputDeviceInfo != null)) {
         throw new AssertionError();
      } else {
         return selectedOutputDeviceInfo;
      }
   }

   /**
    * Id 3411 is used for configured input devices. Unlike the selectable lists, it carries no
    * "not_engine" attribute, and its last argument is 392 rather than 385.
    */
   public ListSetting getConfiguredInputDevices() {
      if (configuredInputDevices == null) {
         configuredInputDevices = new ListSetting("configured_audio_input_devices", 3411, instance,
               AudioIoDevice.INSTANCE, ReferenceStrength.STRONG, "configured_audio_input_device", 0, null,
               392);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(configuredInputDevices != null)) {
         throw new AssertionError();
      } else {
         return configuredInputDevices;
      }
   }

   /**
    * Output counterpart of 3411, with id 3412.
    */
   public ListSetting getConfiguredOutputDevices() {
      if (configuredOutputDevices == null) {
         configuredOutputDevices = new ListSetting("configured_audio_output_devices", 3412, instance,
               AudioIoDevice.INSTANCE, ReferenceStrength.STRONG, "configured_audio_output_device", 0,
               null, 392);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(configuredOutputDevices != null)) {
         throw new AssertionError();
      } else {
         return configuredOutputDevices;
      }
   }

   /**
    * Id 3413 is the single selection among input devices. The object handlers route it to
    * resource.selectedInputDevice, casting values to AudioOutputPrefs.
    */
   public ObjectParameter getSelectedInputDevice() {
      if (selectedInputDevice == null) {
         selectedInputDevice = new ObjectParameter("selected_audio_input_device", 3413, instance,
               AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "selected_audio_input_device", true,
               394);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(selectedInputDevice != null)) {
         throw new AssertionError();
      } else {
         return selectedInputDevice;
      }
   }

   /**
    * Id 4638 is the first of the boolean ids the boolean handlers switch on; it maps to
    * resource.inputDeviceMissing.
    */
   public BooleanParameter2 getSelectedInputDeviceMissing() {
      if (selectedInputDeviceMissing == null) {
         selectedInputDeviceMissing = new BooleanParameter2("is_selected_audio_input_device_missing", 4638,
               instance, false, 385);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(selectedInputDeviceMissing != null)) {
         throw new AssertionError();
      } else {
         return selectedInputDeviceMissing;
      }
   }

   /**
    * Output counterpart of 3413, with id 3414; it is routed to resource.selectedOutputDevice.
    */
   public ObjectParameter getSelectedOutputDevice() {
      if (selectedOutputDevice == null) {
         selectedOutputDevice = new ObjectParameter("selected_audio_output_device", 3414, instance,
               AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "selected_audio_output_device", true,
               394);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(selectedOutputDevice != null)) {
         throw new AssertionError();
      } else {
         return selectedOutputDevice;
      }
   }

   /**
    * Id 4639 maps to resource.outputDeviceMissing in every boolean handler.
    */
   public BooleanParameter2 getSelectedOutputDeviceMissing() {
      if (selectedOutputDeviceMissing == null) {
         selectedOutputDeviceMissing = new BooleanParameter2("is_selected_audio_output_device_missing", 4639,
               instance, false, 385);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(selectedOutputDeviceMissing != null)) {
         throw new AssertionError();
      } else {
         return selectedOutputDeviceMissing;
      }
   }

   /**
    * Id 5669 is also a child id. createChild builds a DeviceListRequest for it, setChild stores
    * that on the resource, and the child-observer handlers register against it. The signal returns
    * void and takes no arguments.
    */
   public Signal2 getAskEngineToListSelectableDevices() {
      if (askEngineToListSelectableDevices == null) {
         askEngineToListSelectableDevices = new Signal2("ask_engine_to_list_selectable_devices", 5669,
               instance, VoidType.get(), new ActionArgument[0], false);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(askEngineToListSelectableDevices != null)) {
         throw new AssertionError();
      } else {
         return askEngineToListSelectableDevices;
      }
   }

   /**
    * Id 5670 takes no arguments; dispatchMessage answers it by calling
    * resource.beginAddingSelectableDevices and returning null.
    */
   public ActionParameter getBeginAddingSelectableDevices() {
      if (beginAddingSelectableDevices == null) {
         beginAddingSelectableDevices = new ActionParameter("begin_adding_selectable_devices_from_engine",
               5670, instance, VoidType.get(), new ActionArgument[0], false);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(beginAddingSelectableDevices != null)) {
         throw new AssertionError();
      } else {
         return beginAddingSelectableDevices;
      }
   }

   /**
    * Id 5671 declares six arguments, and dispatchMessage reads them back by position. This order
    * (name, identifier, state, then the parent device's name, identifier and vendor) must
    * therefore match indices 0 to 5 there.
    */
   public ActionParameter getAddSelectableInputDevice() {
      if (addSelectableInputDevice == null) {
         addSelectableInputDevice = new ActionParameter("add_selectable_input_device_from_engine",
               5671, instance, VoidType.get(), new ActionArgument[]{new ActionArgument("endpoint_name",
               StringType.get()), new ActionArgument("endpoint_identifier",
               StringType.get()), new ActionArgument("endpoint_state",
               AudioDeviceStateType.INSTANCE.getValueType()),
               new ActionArgument("parent_device_name", StringType.get()),
               new ActionArgument("parent_device_identifier", StringType.get()),
               new ActionArgument("parent_device_vendor", StringType.get())},
               false);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(addSelectableInputDevice != null)) {
         throw new AssertionError();
      } else {
         return addSelectableInputDevice;
      }
   }

   /**
    * Uses the same six-argument layout as 5671, under id 5672, and dispatchMessage reads it the
    * same way.
    */
   public ActionParameter getAddSelectableOutputDevice() {
      if (addSelectableOutputDevice == null) {
         addSelectableOutputDevice = new ActionParameter("add_selectable_output_device_from_engine",
               5672, instance, VoidType.get(), new ActionArgument[]{new ActionArgument("endpoint_name",
               StringType.get()), new ActionArgument("endpoint_identifier",
               StringType.get()), new ActionArgument("endpoint_state",
               AudioDeviceStateType.INSTANCE.getValueType()),
               new ActionArgument("parent_device_name", StringType.get()),
               new ActionArgument("parent_device_identifier", StringType.get()),
               new ActionArgument("parent_device_vendor", StringType.get())},
               false);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(addSelectableOutputDevice != null)) {
         throw new AssertionError();
      } else {
         return addSelectableOutputDevice;
      }
   }

   /**
    * Id 5673 takes no arguments; dispatchMessage calls resource.finishAddingSelectableDevices for
    * it.
    */
   public ActionParameter getFinishAddingSelectableDevices() {
      if (finishAddingSelectableDevices == null) {
         finishAddingSelectableDevices = new ActionParameter("finish_adding_selectable_devices_from_engine",
               5673, instance, VoidType.get(), new ActionArgument[0], false);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(finishAddingSelectableDevices != null)) {
         throw new AssertionError();
      } else {
         return finishAddingSelectableDevices;
      }
   }

   /**
    * The only declared action here that returns a value: it has BoolType and one "device"
    * argument. dispatchMessage answers it by calling resource.isInputDevice on argument 0.
    */
   public ActionParameter getIsInputDevice() {
      if (isInputDevice == null) {
         isInputDevice = new ActionParameter("is_input_device", 10000, instance, BoolType.get(),
               new ActionArgument[]{new ActionArgument("device", AudioIoDevice.INSTANCE.getObjectValueType())},
               false);
         isInputDevice.setAttribute("not_engine", Boolean.TRUE);
      }

      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(isInputDevice != null)) {
         throw new AssertionError();
      } else {
         return isInputDevice;
      }
   }

   /**
    * Writes the resource's boolean fields directly rather than through their setters, unlike
    * updateBooleanProperty. For example, id 4639 with true sets resource.outputDeviceMissing to
    * true, while id 1234 goes unchanged to the superclass. A null resource or id 0 is rejected
    * only while assertions are on.
    */
   protected void setBooleanProperty(SeparatedAudioHostResource resource, int id, boolean value) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 4638:
            resource.inputDeviceMissing = value;
            break;
         case 4639:
            resource.outputDeviceMissing = value;
            break;
         case 5824:
            resource.auxFlag = value;
            break;
         // Ids not handled by this kind fall through to the parent kind's handler, so inherited
         // flags still resolve.
         default:
            super.setBooleanProperty(resource, id, value);
         }

      }
   }

   /**
    * Reads through the resource's accessor methods, whereas setBooleanProperty writes the fields.
    * Both use the same three ids: 4638, 4639 and 5824.
    */
   public boolean getBooleanProperty(SeparatedAudioHostResource resource, int id) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 4638:
            return resource.isInputDeviceMissing();
         case 4639:
            return resource.isOutputDeviceMissing();
         case 5824:
            return resource.isAuxFlag();
         default:
            return super.getBooleanProperty(resource, id);
         }
      }
   }

   /**
    * Changes a flag through the resource's setter methods; setBoolean below forwards here.
    */
   public void updateBooleanProperty(SeparatedAudioHostResource resource, int id, boolean value) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 4638:
            resource.setInputDeviceMissing(value);
            break;
         case 4639:
            resource.setOutputDeviceMissing(value);
            break;
         case 5824:
            resource.setAuxFlag(value);
            break;
         default:
            super.updateBooleanProperty(resource, id, value);
         }

      }
   }

   /**
    * Registers an observer on the flag chosen by id. removeBooleanObserver must be given the same
    * id to detach it from the same flag.
    */
   public void addBooleanObserver(SeparatedAudioHostResource resource, int id, ParameterValue observer) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 4638:
            resource.addInputDeviceMissingObserver(observer);
            break;
         case 4639:
            resource.addOutputDeviceMissingObserver(observer);
            break;
         case 5824:
            resource.addAuxFlagObserver(observer);
            break;
         default:
            super.addBooleanObserver(resource, id, observer);
         }

      }
   }

   /**
    * Mirror of addBooleanObserver, with the same id mapping.
    */
   public void removeBooleanObserver(SeparatedAudioHostResource resource, int id, ParameterValue observer) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 4638:
            resource.removeInputDeviceMissingObserver(observer);
            break;
         case 4639:
            resource.removeOutputDeviceMissingObserver(observer);
            break;
         case 5824:
            resource.removeAuxFlagObserver(observer);
            break;
         default:
            super.removeBooleanObserver(resource, id, observer);
         }

      }
   }

   /**
    * Stores into resource fields directly. Device selections (3413, 3414) are cast to
    * AudioOutputPrefs, and device-info selections (5666, 5668) to AudioDeviceEntry. A value of
    * another class throws ClassCastException, while null passes the cast and clears the field.
    */
   protected void setObjectValue(SeparatedAudioHostResource resource, int id, ModelObject value) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3413:
            resource.selectedInputDevice = (AudioOutputPrefs)value;
            break;
         case 3414:
            resource.selectedOutputDevice = (AudioOutputPrefs)value;
            break;
         case 5666:
            resource.selectedInputDeviceInfo = (AudioDeviceEntry)value;
            break;
         case 5668:
            resource.selectedOutputDeviceInfo = (AudioDeviceEntry)value;
            break;
         default:
            super.setObjectValue(resource, id, value);
         }

      }
   }

   /**
    * Reads the four selections through their getters. Ids outside 3413, 3414, 5666 and 5668 go to
    * the superclass with the resource recast to the core Res type.
    */
   public ModelObject getObjectProperty(SeparatedAudioHostResource resource, int id) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3413:
            return resource.getSelectedInputDevice();
         case 3414:
            return resource.getSelectedOutputDevice();
         case 5666:
            return resource.getSelectedInputDeviceInfo();
         case 5668:
            return resource.getSelectedOutputDeviceInfo();
         default:
            return (com.drarovan.ramona.core.ModelObject) super.getObjectProperty((com.drarovan.ramona.core.Res)resource, id);
         }
      }
   }

   /**
    * Goes through the resource setters, which take the ref types, so each value is cast twice. A
    * device must be both AudioOutputPrefs and AudioDeviceRef, and an info both AudioDeviceEntry
    * and AudioDeviceInfoRef, or ClassCastException follows.
    */
   public void setObjectProperty(SeparatedAudioHostResource resource, int id, ModelObject value) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3413:
            resource.setSelectedInputDevice((AudioDeviceRef)((AudioOutputPrefs)value));
            break;
         case 3414:
            resource.setSelectedOutputDevice((AudioDeviceRef)((AudioOutputPrefs)value));
            break;
         case 5666:
            resource.setSelectedInputDeviceInfo((AudioDeviceInfoRef)((AudioDeviceEntry)value));
            break;
         case 5668:
            resource.setSelectedOutputDeviceInfo((AudioDeviceInfoRef)((AudioDeviceEntry)value));
            break;
         default:
            super.setObjectProperty(resource, id, value);
         }

      }
   }

   /**
    * A third way to change a selection: it goes through the resource's assign methods, using the
    * single cast that setObjectValue uses.
    */
   public void assignObjectProperty(SeparatedAudioHostResource resource, int id, ModelObject value) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3413:
            resource.assignSelectedInputDevice((AudioOutputPrefs)value);
            break;
         case 3414:
            resource.assignSelectedOutputDevice((AudioOutputPrefs)value);
            break;
         case 5666:
            resource.assignSelectedInputDeviceInfo((AudioDeviceEntry)value);
            break;
         case 5668:
            resource.assignSelectedOutputDeviceInfo((AudioDeviceEntry)value);
            break;
         default:
            super.assignObjectProperty(resource, id, value);
         }

      }
   }

   /**
    * Adds observers on the four single selections; removeObjectObserver further down undoes them
    * with the same ids.
    */
   protected void addObjectObserver(SeparatedAudioHostResource resource, int id, ParameterValue observer) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3413:
            resource.addSelectedInputDeviceObserver(observer);
            break;
         case 3414:
            resource.addSelectedOutputDeviceObserver(observer);
            break;
         case 5666:
            resource.addSelectedInputDeviceInfoObserver(observer);
            break;
         case 5668:
            resource.addSelectedOutputDeviceInfoObserver(observer);
            break;
         default:
            super.addObjectObserver((com.drarovan.ramona.core.Res)resource, id, observer);
         }

      }
   }

   /**
    * Indexes one of four lists: 3411 and 3412 for configured devices, 5665 and 5667 for selectable
    * infos. Only index >= 0 is asserted here; an index past the end is left to the resource's
    * getter.
    */
   public ModelObject getObjectAt(SeparatedAudioHostResource resource, int id, int index) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(index >= 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            // For example, getObjectAt(resource, 3411, 2) returns
            // resource.getConfiguredInputDevice(2), the third configured input device.
            return resource.getConfiguredInputDevice(index);
         case 3412:
            return resource.getConfiguredOutputDevice(index);
         case 5665:
            return resource.getSelectableInputDeviceInfo(index);
         case 5667:
            return resource.getSelectableOutputDeviceInfo(index);
         default:
            return super.getObjectAt((com.drarovan.ramona.core.Res)resource, id, index);
         }
      }
   }

   /**
    * The value must be non-null when assertions are on, and it is cast twice, as in
    * setObjectProperty, before the resource searches its list. The result is whatever the
    * resource's indexOf method returns.
    */
   public int getIndexOf(SeparatedAudioHostResource resource, int id, ModelObject value) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            return resource.indexOfConfiguredInputDevice((AudioDeviceRef)((AudioOutputPrefs)value));
         case 3412:
            return resource.indexOfConfiguredOutputDevice((AudioDeviceRef)((AudioOutputPrefs)value));
         case 5665:
            return resource.indexOfSelectableInputDeviceInfo((AudioDeviceInfoRef)((AudioDeviceEntry)value));
         case 5667:
            return resource.indexOfSelectableOutputDeviceInfo((AudioDeviceInfoRef)((AudioDeviceEntry)value));
         default:
            return super.getIndexOf((com.drarovan.ramona.core.Res)resource, id, value);
         }
      }
   }

   /**
    * Replaces the element at index in the list chosen by id. The value comes before the index both
    * in this method and in the resource setters.
    */
   protected void setObjectAt(SeparatedAudioHostResource resource, int id, ModelObject value, int index) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(index >= 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            resource.setConfiguredInputDeviceAt((AudioOutputPrefs)value, index);
            break;
         case 3412:
            resource.setConfiguredOutputDeviceAt((AudioOutputPrefs)value, index);
            break;
         case 5665:
            resource.setSelectableInputDeviceInfoAt((AudioDeviceEntry)value, index);
            break;
         case 5667:
            resource.setSelectableOutputDeviceInfoAt((AudioDeviceEntry)value, index);
            break;
         default:
            super.setObjectAt(resource, id, value, index);
         }

      }
   }

   /**
    * Same as setObjectAt, but passes flag on to the three-argument resource setters; the checks on
    * resource, id, value and index are identical.
    */
   protected void setObjectAtFlag(SeparatedAudioHostResource resource, int id, ModelObject value, int index,
         boolean flag) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(index >= 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            resource.setConfiguredInputDeviceAt((AudioOutputPrefs)value, index, flag);
            break;
         case 3412:
            resource.setConfiguredOutputDeviceAt((AudioOutputPrefs)value, index, flag);
            break;
         case 5665:
            resource.setSelectableInputDeviceInfoAt((AudioDeviceEntry)value, index, flag);
            break;
         case 5667:
            resource.setSelectableOutputDeviceInfoAt((AudioDeviceEntry)value, index, flag);
            break;
         default:
            super.setObjectAtFlag(resource, id, value, index, flag);
         }

      }
   }

   /**
    * Only the four list ids are reset here. The single selections and flags have no case and go to
    * the superclass.
    */
   protected void resetProperty(SeparatedAudioHostResource resource, int id) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            resource.resetConfiguredInputDevices();
            break;
         case 3412:
            resource.resetConfiguredOutputDevices();
            break;
         case 5665:
            resource.resetSelectableInputDeviceInfos();
            break;
         case 5667:
            resource.resetSelectableOutputDeviceInfos();
            break;
         default:
            super.resetProperty((com.drarovan.ramona.core.Res)resource, id);
         }

      }
   }

   /**
    * List observers are ActionRef objects, not ParameterValue as for single values, and a null
    * observer is rejected when assertions are on. removeListObserver detaches with the same id.
    */
   protected void addListObserver(SeparatedAudioHostResource resource, int id, ActionRef observer) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(observer != null)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            resource.addConfiguredInputDevicesObserver(observer);
            break;
         case 3412:
            resource.addConfiguredOutputDevicesObserver(observer);
            break;
         case 5665:
            resource.addSelectableInputDeviceInfosObserver(observer);
            break;
         case 5667:
            resource.addSelectableOutputDeviceInfosObserver(observer);
            break;
         default:
            super.addListObserver(resource, id, observer);
         }

      }
   }

   protected void removeListObserver(SeparatedAudioHostResource resource, int id, ActionRef observer) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(observer != null)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            resource.removeConfiguredInputDevicesObserver(observer);
            break;
         case 3412:
            resource.removeConfiguredOutputDevicesObserver(observer);
            break;
         case 5665:
            resource.removeSelectableInputDeviceInfosObserver(observer);
            break;
         case 5667:
            resource.removeSelectableOutputDeviceInfosObserver(observer);
            break;
         default:
            super.removeListObserver((com.drarovan.ramona.core.Res)resource, id, observer);
         }

      }
   }

   /**
    * Runs an action by id with its arguments as a positional list. Void actions return null, and
    * only 10000 returns a result. Ids 5676, 7428 and 7430 are handled here too, with their
    * argument layout given by the casts below.
    */
   public Object dispatchMessage(SeparatedAudioHostResource resource, int id, List arguments) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 5670:
            // dispatchMessage does not check the order in which 5670, 5671, 5672 and 5673 arrive;
            // each call goes straight to the resource.
            resource.beginAddingSelectableDevices();
            return null;
         case 5671:
            // For example, arguments ["Mic", "id1", state, "Card", "id2", "Vendor"] reach
            // addSelectableInputDevice in that order, with state cast to AudioDeviceState. Every
            // string slot is read with toString, so a null entry throws NullPointerException, and
            // a list shorter than six fails at the first missing index.
            resource.addSelectableInputDevice(arguments.get(0).toString(), arguments.get(1).toString(),
                  (AudioDeviceState)arguments.get(2), arguments.get(3).toString(), arguments.get(4).toString(),
                  arguments.get(5).toString());
            return null;
         case 5672:
            resource.addSelectableOutputDevice(arguments.get(0).toString(), arguments.get(1).toString(),
                  (AudioDeviceState)arguments.get(2), arguments.get(3).toString(), arguments.get(4).toString(),
                  arguments.get(5).toString());
            return null;
         case 5673:
            resource.finishAddingSelectableDevices();
            return null;
         case 5676:
            // Takes two arguments: a string read with toString, then an AudioDeviceState.
            resource.setEndpointState(arguments.get(0).toString(), (AudioDeviceState)arguments.get(1));
            return null;
         case 7428:
            // Argument 0 must be an AudioOutputPrefs; 7430 below takes the same single argument.
            resource.activateDevice((AudioOutputPrefs)arguments.get(0));
            return null;
         case 7430:
            resource.deactivateDevice((AudioOutputPrefs)arguments.get(0));
            return null;
         case 10000:
            // The boolean result is autoboxed into the returned Object.
            return resource.isInputDevice((AudioOutputPrefs)arguments.get(0));
         default:
            return super.dispatchMessage(resource, id, arguments);
         }
      }
   }

   /**
    * Builds the child object for an id, constructing each with the resource. Unlike the other
    * handlers here, an unknown id returns null instead of reaching the superclass.
    */
   protected Object createChild(SeparatedAudioHostResource resource, int id, Object[] arguments) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 5669:
            // Id 5669 is the only child that setChild stores on the resource. PlainView (5915) and
            // SupportedSampleRatesChange (6149) are created here but reach setChild through the
            // superclass default.
            return new DeviceListRequest(resource);
         // PlainView and SupportedSampleRatesChange take the resource as their only constructor
         // argument; no case reads the arguments array.
         case 5915:
            return new PlainView(resource);
         case 6149:
            return new SupportedSampleRatesChange(resource);
         default:
            return null;
         }
      }
   }

   /**
    * Stores a created child on the resource. The child must be non-null when assertions are on,
    * and for 5669 it is cast to DeviceListRequest, so a child of another class throws
    * ClassCastException.
    */
   protected void setChild(SeparatedAudioHostResource resource, int id, Object child) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(child != null)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 5669:
            resource.setDeviceListRequest((DeviceListRequest)child);
            break;
         default:
            super.setChild(resource, id, child);
         }

      }
   }

   /**
    * Four child ids are observed here: 5649, 5669, 5915 and 6149, the last routed to the
    * resource's host resource view observers. removeChildObserver mirrors this mapping.
    */
   protected void addChildObserver(SeparatedAudioHostResource resource, int id, ParameterValue observer) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 5649:
            resource.addExtraActionObserver(observer);
            break;
         case 5669:
            resource.addDeviceListRequestObserver(observer);
            break;
         case 5915:
            resource.addPlainViewObserver(observer);
            break;
         case 6149:
            resource.addHostResourceViewObserver(observer);
            break;
         default:
            super.addChildObserver(resource, id, observer);
         }

      }
   }

   /**
    * Mirror of addChildObserver, with the same four ids.
    */
   protected void removeChildObserver(SeparatedAudioHostResource resource, int id, ParameterValue observer) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 5649:
            resource.removeExtraActionObserver(observer);
            break;
         case 5669:
            resource.removeDeviceListRequestObserver(observer);
            break;
         case 5915:
            resource.removePlainViewObserver(observer);
            break;
         case 6149:
            resource.removeHostResourceViewObserver(observer);
            break;
         default:
            super.removeChildObserver(resource, id, observer);
         }

      }
   }

   // The overrides below take the generic resource types and delegate to the typed variants above.

   @Override
   protected void removeChildObserver(final Res res, final int id, final ParameterValue observer) {
      // Casts the resource and forwards. A resource that is not a SeparatedAudioHostResource
      // throws ClassCastException before any id is looked at.
      this.removeChildObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   protected void addChildObserver(final Res res, final int id, final ParameterValue observer) {
      this.addChildObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   protected void setChild(final Res res, final int id, final Object child) {
      this.setChild((SeparatedAudioHostResource)res, id, child);
   }

   @Override
   protected Object createChild(final Res res, final int id, final Object[] arguments) {
      return this.createChild((SeparatedAudioHostResource)res, id, arguments);
   }

   @Override
   public Object dispatchMessage(final Res res, final int id, final List arguments) {
      return this.dispatchMessage((SeparatedAudioHostResource)res, id, arguments);
   }

   @Override
   public void removeBooleanObserver(final Res res, final int id, final ParameterValue observer) {
      this.removeBooleanObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   public void addBooleanObserver(final Res res, final int id, final ParameterValue observer) {
      this.addBooleanObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   public void updateBooleanProperty(final Res res, final int id, final boolean value) {
      this.updateBooleanProperty((SeparatedAudioHostResource)res, id, value);
   }

   @Override
   public boolean getBooleanProperty(final Res res, final int id) {
      return this.getBooleanProperty((SeparatedAudioHostResource)res, id);
   }

   @Override
   public void setBooleanProperty(final Res res, final int id, final boolean value) {
      this.setBooleanProperty((SeparatedAudioHostResource)res, id, value);
   }

   /**
    * Applies the same forwarding to the core Res type. This set also covers the list, object and
    * boolean operations, each with the same cast.
    */
   @Override
   protected void removeChildObserver(final com.drarovan.ramona.core.Res res, final int id,
         final ParameterValue observer) {
      this.removeChildObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   protected void addChildObserver(final com.drarovan.ramona.core.Res res, final int id,
         final ParameterValue observer) {
      this.addChildObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   protected void setChild(final com.drarovan.ramona.core.Res res, final int id, final Object child) {
      this.setChild((SeparatedAudioHostResource)res, id, child);
   }

   @Override
   protected Object createChild(final com.drarovan.ramona.core.Res res, final int id, final Object[] arguments) {
      return this.createChild((SeparatedAudioHostResource)res, id, arguments);
   }

   @Override
   public Object dispatchMessage(final com.drarovan.ramona.core.Res res, final int id, final List arguments) {
      return this.dispatchMessage((SeparatedAudioHostResource)res, id, arguments);
   }

   @Override
   protected void removeListObserver(final com.drarovan.ramona.core.Res res, final int id, final ActionRef observer) {
      this.removeListObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   protected void addListObserver(final com.drarovan.ramona.core.Res res, final int id, final ActionRef observer) {
      this.addListObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   protected void resetProperty(final com.drarovan.ramona.core.Res res, final int id) {
      this.resetProperty((SeparatedAudioHostResource)res, id);
   }

   @Override
   protected void setObjectAtFlag(final com.drarovan.ramona.core.Res res, final int id, final ModelObject value,
         final int index, final boolean flag) {
      this.setObjectAtFlag((SeparatedAudioHostResource)res, id, value, index, flag);
   }

   @Override
   protected void setObjectAt(final com.drarovan.ramona.core.Res res, final int id, final ModelObject value,
         final int index) {
      this.setObjectAt((SeparatedAudioHostResource)res, id, value, index);
   }

   @Override
   public int getIndexOf(final com.drarovan.ramona.core.Res res, final int id, final ModelObject value) {
      return this.getIndexOf((SeparatedAudioHostResource)res, id, value);
   }

   @Override
   public ModelObject getObjectAt(final com.drarovan.ramona.core.Res res, final int id, final int index) {
      return this.getObjectAt((SeparatedAudioHostResource)res, id, index);
   }

   /**
    * getListSize and getListProperty appear only in this core-Res form, forwarding to the typed
    * versions below.
    */
   @Override
   public int getListSize(final com.drarovan.ramona.core.Res res, final int id) {
      return this.getListSize((SeparatedAudioHostResource)res, id);
   }

   @Override
   public List getListProperty(final com.drarovan.ramona.core.Res res, final int id) {
      return this.getListProperty((SeparatedAudioHostResource)res, id);
   }

   @Override
   protected void setListValue(final com.drarovan.ramona.core.Res res, final int id, final List list) {
      this.setListValue((SeparatedAudioHostResource)res, id, list);
   }

   @Override
   protected void removeObjectObserver(final com.drarovan.ramona.core.Res res, final int id,
         final ParameterValue observer) {
      this.removeObjectObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   protected void addObjectObserver(final com.drarovan.ramona.core.Res res, final int id,
         final ParameterValue observer) {
      this.addObjectObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   public void assignObjectProperty(final com.drarovan.ramona.core.Res res, final int id, final ModelObject value) {
      this.assignObjectProperty((SeparatedAudioHostResource)res, id, value);
   }

   @Override
   public void setObjectProperty(final com.drarovan.ramona.core.Res res, final int id, final ModelObject value) {
      this.setObjectProperty((SeparatedAudioHostResource)res, id, value);
   }

   @Override
   protected void setObjectValue(final com.drarovan.ramona.core.Res res, final int id, final ModelObject value) {
      this.setObjectValue((SeparatedAudioHostResource)res, id, value);
   }

   @Override
   public ModelObject getObjectProperty(final com.drarovan.ramona.core.Res res, final int id) {
      return this.getObjectProperty((SeparatedAudioHostResource)res, id);
   }

   @Override
   public void removeBooleanObserver(final com.drarovan.ramona.core.Res res, final int id,
         final ParameterValue observer) {
      this.removeBooleanObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   public void addBooleanObserver(final com.drarovan.ramona.core.Res res, final int id,
         final ParameterValue observer) {
      this.addBooleanObserver((SeparatedAudioHostResource)res, id, observer);
   }

   @Override
   public void updateBooleanProperty(final com.drarovan.ramona.core.Res res, final int id, final boolean value) {
      this.updateBooleanProperty((SeparatedAudioHostResource)res, id, value);
   }

   @Override
   protected void setBooleanProperty(final com.drarovan.ramona.core.Res res, final int id, final boolean value) {
      this.setBooleanProperty((SeparatedAudioHostResource)res, id, value);
   }

   @Override
   public boolean getBooleanProperty(final com.drarovan.ramona.core.Res res, final int id) {
      return this.getBooleanProperty((SeparatedAudioHostResource)res, id);
   }

   /**
    * Returns what the resource's list getter gives for ids 3411, 3412, 5665 and 5667.
    */
   public List getListProperty(SeparatedAudioHostResource resource, int id) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            return resource.getConfiguredInputDevices();
         case 3412:
            return resource.getConfiguredOutputDevices();
         case 5665:
            return resource.getSelectableInputDeviceInfos();
         case 5667:
            return resource.getSelectableOutputDeviceInfos();
         default:
            return super.getListProperty((com.drarovan.ramona.core.Res)resource, id);
         }
      }
   }

   /**
    * Assigns the given list object itself to the resource field, so later changes made through the
    * caller's reference show in that field. A null list is stored as null.
    */
   protected void setListValue(SeparatedAudioHostResource resource, int id, List list) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            // For example, setListValue(resource, 3411, list) makes
            // resource.configuredInputDevices refer to list.
            resource.configuredInputDevices = list;
            break;
         case 3412:
            resource.configuredOutputDevices = list;
            break;
         case 5665:
            resource.selectableInputDeviceInfos = list;
            break;
         case 5667:
            resource.selectableOutputDeviceInfos = list;
            break;
         default:
            super.setListValue((com.drarovan.ramona.core.Res)resource, id, list);
         }

      }
   }

   /**
    * Counts come from the resource's count methods for the same four list ids.
    */
   public int getListSize(SeparatedAudioHostResource resource, int id) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3411:
            return resource.getConfiguredInputDeviceCount();
         case 3412:
            return resource.getConfiguredOutputDeviceCount();
         case 5665:
            return resource.getSelectableInputDeviceInfoCount();
         case 5667:
            return resource.getSelectableOutputDeviceInfoCount();
         default:
            return super.getListSize((com.drarovan.ramona.core.Res)resource, id);
         }
      }
   }

   /**
    * Detaches observers registered by addObjectObserver; the id must match the one used there.
    */
   protected void removeObjectObserver(SeparatedAudioHostResource resource, int id, ParameterValue observer) {
      if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(resource != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !CodeGenChecks.isRamonaCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 3413:
            resource.removeSelectedInputDeviceObserver(observer);
            break;
         case 3414:
            resource.removeSelectedOutputDeviceObserver(observer);
            break;
         case 5666:
            resource.removeSelectedInputDeviceInfoObserver(observer);
            break;
         case 5668:
            resource.removeSelectedOutputDeviceInfoObserver(observer);
            break;
         default:
            super.removeObjectObserver((com.drarovan.ramona.core.Res)resource, id, observer);
         }

      }
   }

   static {
      // Static initializers run in source order, so this block runs after `instance` is
      // constructed. Any descriptor stored during that construction is set back to null here, and
      // its getter rebuilds it on the next call.
      selectableInputDeviceInfos = null;
      selectedInputDeviceInfo = null;
      selectableOutputDeviceInfos = null;
      selectedOutputDeviceInfo = null;
      configuredInputDevices = null;
      configuredOutputDevices = null;
      selectedInputDevice = null;
      selectedInputDeviceMissing = null;
      selectedOutputDevice = null;
      selectedOutputDeviceMissing = null;
      askEngineToListSelectableDevices = null;
      beginAddingSelectableDevices = null;
      addSelectableInputDevice = null;
      addSelectableOutputDevice = null;
      finishAddingSelectableDevices = null;
      isInputDevice = null;
   }

   // The boolean members under the names the host APIs below this one override them by (see
   // WasapiAudioHostApi): the same as the handlers above.

   public void addListener(final SeparatedAudioHostResource resource, final int id, final ParameterValue listener) {
      // The same boolean ids apply here: 4638, 4639 and 5824 are handled by this class, and
      // anything else by the superclass.
      addBooleanObserver(resource, id, listener);
   }

   public void removeListener(final SeparatedAudioHostResource resource, final int id, final ParameterValue listener) {
      // Pairs with addListener and needs the same id to detach.
      removeBooleanObserver(resource, id, listener);
   }

   /** Through the resource setters, as updateBooleanProperty. */
   public void setBoolean(final SeparatedAudioHostResource resource, final int id, final boolean value) {
      updateBooleanProperty(resource, id, value);
   }

   public boolean readBoolean(final SeparatedAudioHostResource resource, final int id) {
      // Reads through the resource accessors, as getBooleanProperty does.
      return getBooleanProperty(resource, id);
   }

   /** Into the resource fields, as setBooleanProperty. */
   protected void assignBoolean(final SeparatedAudioHostResource resource, final int id, final boolean value) {
      setBooleanProperty(resource, id, value);
   }
}
