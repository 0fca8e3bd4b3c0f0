/*
 * Describes the audio preferences document as a set of items, each with a numeric id. It routes
 * generic reads, writes, bindings, list edits and action calls on a ResourceDocument to the
 * matching typed method of the document by that id. Each item is built lazily by its ...Item()
 * method into a static field and registered in collectItems; the same ids then come back as switch
 * cases in the accessors. Documents of this type report themselves as not persistent.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.EndpointItem;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.ResourceRef;
import unnamed.StringType;
import unnamed.VoidType;

public class ChangeContext extends ItemDescriptor<ResourceDocument>
{

   /**
    * The only instance, since the constructor is private; every item built below passes it as its
    * owner.
    */
   public static final ChangeContext INSTANCE = new ChangeContext();
   /**
    * Item caches, null until the matching ...Item() method first runs; from then on that method
    * returns the same object.
    */
   private static ListSetting audioHostApis = null;
   private static ListSetting configuredAudioHostApis = null;
   private static ObjectParameter selectedAudioHostApi = null;
   private static BooleanParameter2 isSelectedAudioHostApiMissing = null;
   private static ObjectParameter selectedAudioInputDevice = null;
   private static ObjectParameter selectedAudioOutputDevice = null;
   private static BooleanParameter2 selectedAudioApiNeedsManualRefreshOfDevices = null;
   private static ActionParameter hostApiFailedToLoad = null;


   private ChangeContext()
   {
      super("audio_preferences", 734);
   }


   @Override
   public void buildItems() {
      // Collects this type's members into its member list.
      initialize();
   }


   @Override
   protected void collectItems(List rootItems) {
      // Superclass items are added first, so the eight items of this type follow them in rootItems
      // in the order listed here; each goes through its lazy accessor, so it exists before it is
      // added.
      super.collectItems(rootItems);
      this.addItem(audioHostApisItem(), rootItems);
      this.addItem(configuredAudioHostApisItem(), rootItems);
      this.addItem(selectedAudioHostApiItem(), rootItems);
      this.addItem(isSelectedAudioHostApiMissingItem(), rootItems);
      this.addItem(selectedAudioInputDeviceItem(), rootItems);
      this.addItem(selectedAudioOutputDeviceItem(), rootItems);
      this.addItem(selectedAudioApiNeedsManualRefreshItem(), rootItems);
      this.addItem(hostApiFailedToLoadItem(), rootItems);
   }


   @Override
   public void init() {
      super.init();
   }


   /**
    * getResClass and createRes both name ResourceDocument, the type every accessor below receives
    * as res.
    */
   @Override
   public Class getResClass() {
      return ResourceDocument.class;
   }


   @Override
   protected ResourceDocument createRes() {
      return new ResourceDocument();
   }


   @Override
   public boolean isEnabled() {
      return true;
   }


   @Override
   public ResourceDocument getRes() {
      return ResourceDocument.create();
   }


   @Override
   public boolean isPersistent() {
      return false;
   }


   /**
    * The full host API list, id 4625; it holds AudioHostApi elements with SHARED strength, whereas
    * the configured list below uses STRONG.
    */
   public ListSetting audioHostApisItem() {
      if(audioHostApis == null) {
         audioHostApis = new ListSetting("audio_host_apis", 4625, INSTANCE, AudioHostApi.INSTANCE, ReferenceStrength.SHARED, "audio_host_api", 0, null, 385);
      }

      // The check sits in a Java assert, so FloatPreferences is called only when assertions are
      // enabled.
      assert FloatPreferences.isRamonaCodeGenEnabled(audioHostApis != null);

      return audioHostApis;
   }


   /**
    * Id 3486; same element type as the full list, but with STRONG reference strength and the
    * element name configured_audio_host_api.
    */
   public ListSetting configuredAudioHostApisItem() {
      if(configuredAudioHostApis == null) {
         configuredAudioHostApis = new ListSetting("configured_audio_host_apis", 3486, INSTANCE, AudioHostApi.INSTANCE, ReferenceStrength.STRONG, "configured_audio_host_api", 0, null, 392);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(configuredAudioHostApis != null);

      return configuredAudioHostApis;
   }


   /**
    * Id 3487: a single AudioHostApi reference; the object setters below cast values for this id to
    * Res.
    */
   public ObjectParameter selectedAudioHostApiItem() {
      if(selectedAudioHostApi == null) {
         selectedAudioHostApi = new ObjectParameter("selected_audio_host_api", 3487, INSTANCE, AudioHostApi.INSTANCE, ReferenceStrength.SHARED, "selected_audio_host_api", true, 394);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(selectedAudioHostApi != null);

      return selectedAudioHostApi;
   }


   /**
    * Id 4640, a flag with default false.
    */
   public BooleanParameter2 isSelectedAudioHostApiMissingItem() {
      if(isSelectedAudioHostApiMissing == null) {
         isSelectedAudioHostApiMissing = new BooleanParameter2("is_selected_audio_host_api_missing", 4640, INSTANCE, false, 385);
         // Set inside the null check, so the attribute is added once, when the item is first
         // built, and stays on the cached object.
         isSelectedAudioHostApiMissing.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(isSelectedAudioHostApiMissing != null);

      return isSelectedAudioHostApiMissing;
   }


   /**
    * Ids 4629 (input) and 4630 (output) both declare AudioIoDevice as their type, yet the object
    * accessors cast values for them to AudioOutputPrefs.
    */
   public ObjectParameter selectedAudioInputDeviceItem() {
      if(selectedAudioInputDevice == null) {
         selectedAudioInputDevice = new ObjectParameter("selected_audio_input_device", 4629, INSTANCE, AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "selected_audio_input_device", true, 385);
         selectedAudioInputDevice.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(selectedAudioInputDevice != null);

      return selectedAudioInputDevice;
   }


   public ObjectParameter selectedAudioOutputDeviceItem() {
      if(selectedAudioOutputDevice == null) {
         selectedAudioOutputDevice = new ObjectParameter("selected_audio_output_device", 4630, INSTANCE, AudioIoDevice.INSTANCE, ReferenceStrength.SHARED, "selected_audio_output_device", true, 385);
         selectedAudioOutputDevice.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(selectedAudioOutputDevice != null);

      return selectedAudioOutputDevice;
   }


   /**
    * Id 5957, default false; like the missing flag and both device items, it carries not_engine,
    * which the host API item and both lists lack.
    */
   public BooleanParameter2 selectedAudioApiNeedsManualRefreshItem() {
      if(selectedAudioApiNeedsManualRefreshOfDevices == null) {
         selectedAudioApiNeedsManualRefreshOfDevices = new BooleanParameter2("selected_audio_api_needs_manual_refresh_of_devices", 5957, INSTANCE, false, 396);
         selectedAudioApiNeedsManualRefreshOfDevices.setAttribute("not_engine", Boolean.valueOf(true));
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(selectedAudioApiNeedsManualRefreshOfDevices != null);

      return selectedAudioApiNeedsManualRefreshOfDevices;
   }


   /**
    * Id 5850: an action of VoidType that takes one string argument named reason; invokeAction
    * reads that argument by position.
    */
   public ActionParameter hostApiFailedToLoadItem() {
      if(hostApiFailedToLoad == null) {
         hostApiFailedToLoad = new ActionParameter("host_api_failed_to_load", 5850, INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("reason", StringType.instance())}, false);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(hostApiFailedToLoad != null);

      return hostApiFailedToLoad;
   }


   // The accessors below switch on the item id; ids not declared here go to the superclass.
   @Override
   protected void setBooleanField(ResourceDocument res, int option, boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // 4640 is the missing host API flag and 5957 the manual refresh flag; this method writes
      // through the document's store methods, while setBoolean below uses its set methods.
      switch(option) {
      case 4640:
         res.storeSelectedAudioHostApiMissing(value);
         return;
      case 5957:
         res.storeManualRefreshOfDevicesNeeded(value);
         return;
      default:
         super.setBooleanField(res, option, value);
      }
   }


   /**
    * Reads use the document's is and needs getters for the same two ids.
    */
   @Override
   public boolean getBoolean(ResourceDocument res, int option) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      switch(option) {
      case 4640:
         return res.isSelectedAudioHostApiMissing();
      case 5957:
         return res.needsManualRefreshOfDevices();
      default:
         return super.getBoolean(res, option);
      }
   }


   @Override
   public void setBoolean(ResourceDocument res, int option, boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // Same ids as setBooleanField, but through the set methods instead of the store methods.
      switch(option) {
      case 4640:
         res.setSelectedAudioHostApiMissing(value);
         return;
      case 5957:
         res.setNeedsManualRefreshOfDevices(value);
         return;
      default:
         super.setBoolean(res, option, value);
      }
   }


   @Override
   public void bindBoolean(ResourceDocument res, int option, ParameterValue value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // bindBoolean and unbindBoolean cover the same two ids, so a value bound here for 4640 or
      // 5957 is released through the matching unbind method below.
      switch(option) {
      case 4640:
         res.bindSelectedAudioHostApiMissing(value);
         return;
      case 5957:
         res.bindNeedsManualRefreshOfDevices(value);
         return;
      default:
         super.bindBoolean(res, option, value);
      }
   }


   @Override
   public void unbindBoolean(ResourceDocument res, int option, ParameterValue value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      switch(option) {
      case 4640:
         res.unbindSelectedAudioHostApiMissing(value);
         return;
      case 5957:
         res.unbindNeedsManualRefreshOfDevices(value);
         return;
      default:
         super.unbindBoolean(res, option, value);
      }
   }


   @Override
   protected void setObjectField(ResourceDocument res, int option, ModelObject entity) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // The input device id 4629 is stored as the secondary endpoint and the output id 4630 as the
      // primary one; getObject reads them back through the selected device getters.
      switch(option) {
      case 3487:
         res.storeRequestedResource((Res)entity);
         return;
      case 4629:
         res.storeSecondaryEndpoint((AudioOutputPrefs)entity);
         return;
      case 4630:
         res.storePrimaryEndpoint((AudioOutputPrefs)entity);
         return;
      default:
         super.setObjectField(res, option, entity);
      }
   }


   @Override
   public ModelObject getObject(ResourceDocument res, int option) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      switch(option) {
      case 3487:
         return res.getSelectedAudioHostApi();
      case 4629:
         return res.getSelectedAudioInputDevice();
      case 4630:
         return res.getSelectedAudioOutputDevice();
      default:
         return super.getObject(res, option);
      }
   }


   @Override
   public void setObjectRef(ResourceDocument res, int option, ModelObject entity) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // Only the host API id 3487 has a reference setter here; the entity is cast to Res and then
      // to ResourceRef, so it must be both. Device ids 4629 and 4630 go to the superclass.
      switch(option) {
      case 3487:
         res.setSelectedAudioHostApiRef((ResourceRef)((Res)entity));
         return;
      default:
         super.setObjectRef(res, option, entity);
      }
   }


   @Override
   public void setObject(ResourceDocument res, int option, ModelObject entity) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // Same ids and casts as setObjectField, but through the document's set methods instead of
      // store.
      switch(option) {
      case 3487:
         res.setSelectedAudioHostApi((Res)entity);
         return;
      case 4629:
         res.setSelectedAudioInputDevice((AudioOutputPrefs)entity);
         return;
      case 4630:
         res.setSelectedAudioOutputDevice((AudioOutputPrefs)entity);
         return;
      default:
         super.setObject(res, option, entity);
      }
   }


   @Override
   protected void bindObject(ResourceDocument res, int option, ParameterValue value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // Covers the same three object ids as getObject; unbindObject below handles the same set, so
      // a change to one should go to both.
      switch(option) {
      case 3487:
         res.bindSelectedAudioHostApi(value);
         return;
      case 4629:
         res.bindSelectedAudioInputDevice(value);
         return;
      case 4630:
         res.bindSelectedAudioOutputDevice(value);
         return;
      default:
         super.bindObject(res, option, value);
      }
   }


   @Override
   protected void unbindObject(ResourceDocument res, int option, ParameterValue value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      switch(option) {
      case 3487:
         res.unbindSelectedAudioHostApi(value);
         return;
      case 4629:
         res.unbindSelectedAudioInputDevice(value);
         return;
      case 4630:
         res.unbindSelectedAudioOutputDevice(value);
         return;
      default:
         super.unbindObject(res, option, value);
      }
   }


   @Override
   protected void setListField(ResourceDocument res, int option, List entities) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // 3486 is the configured host API list and 4625 the full list; all list methods below switch
      // on just these two ids.
      switch(option) {
      case 3486:
         res.storeConfiguredAudioHostApis(entities);
         return;
      case 4625:
         res.storeAudioHostApis(entities);
         return;
      default:
         super.setListField(res, option, entities);
      }
   }


   @Override
   public List getList(ResourceDocument res, int option) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      switch(option) {
      case 3486:
         return res.getConfiguredAudioHostApis();
      case 4625:
         return res.getAudioHostApis();
      default:
         return super.getList(res, option);
      }
   }


   @Override
   public int getListSize(ResourceDocument res, int option) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // Counts come from the document's own count methods rather than from the size of getList.
      switch(option) {
      case 3486:
         return res.getConfiguredAudioHostApiCount();
      case 4625:
         return res.getAudioHostApiCount();
      default:
         return super.getListSize(res, option);
      }
   }


   @Override
   public ModelObject getListElement(ResourceDocument res, int option, int index) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // Only the lower bound of index is asserted; the upper bound is left to the document's
      // getters.
      assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);

      switch(option) {
      case 3486:
         return res.getConfiguredAudioHostApi(index);
      case 4625:
         return res.getAudioHostApi(index);
      default:
         return super.getListElement(res, option, index);
      }
   }


   @Override
   public int indexOfListElement(ResourceDocument res, int option, ModelObject entity) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(entity != null);

      // The entity is cast through Res to ResourceRef before the lookup, so both casts must
      // succeed for either list.
      switch(option) {
      case 3486:
         return res.indexOfConfiguredAudioHostApi((ResourceRef)((Res)entity));
      case 4625:
         return res.indexOfAudioHostApi((ResourceRef)((Res)entity));
      default:
         return super.indexOfListElement(res, option, entity);
      }
   }


   @Override
   protected void addListElement(ResourceDocument res, int option, ModelObject entity, int index) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(entity != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);

      // The index is passed on unchanged; for example, an element added at index 0 of id 3486
      // reaches addConfiguredAudioHostApi with index 0.
      switch(option) {
      case 3486:
         res.addConfiguredAudioHostApi((Res)entity, index);
         return;
      case 4625:
         res.addAudioHostApi((Res)entity, index);
         return;
      default:
         super.addListElement(res, option, entity, index);
      }
   }


   @Override
   protected void removeListElement(ResourceDocument res, int option, ModelObject entity, int oldIndex, boolean gap) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(entity != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(oldIndex >= 0);

      // The gap flag reaches the document only for the configured list 3486; removal from the full
      // list 4625 passes just the entity and its old index.
      switch(option) {
      case 3486:
         res.removeConfiguredAudioHostApi((Res)entity, oldIndex, gap);
         return;
      case 4625:
         res.removeAudioHostApi((Res)entity, oldIndex);
         return;
      default:
         super.removeListElement(res, option, entity, oldIndex, gap);
      }
   }


   @Override
   protected void clearList(ResourceDocument res, int option) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      switch(option) {
      case 3486:
         res.clearConfiguredAudioHostApis();
         return;
      case 4625:
         res.clearAudioHostApis();
         return;
      default:
         super.clearList(res, option);
      }
   }


   @Override
   protected void bindList(ResourceDocument res, int option, ActionRef action) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(action != null);

      // Lists are bound to an ActionRef rather than to a ParameterValue as single values are;
      // unbindList takes the same two ids.
      switch(option) {
      case 3486:
         res.bindConfiguredAudioHostApis(action);
         return;
      case 4625:
         res.bindAudioHostApis(action);
         return;
      default:
         super.bindList(res, option, action);
      }
   }


   @Override
   protected void unbindList(ResourceDocument res, int option, ActionRef action) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      assert FloatPreferences.isRamonaCodeGenEnabled(action != null);

      switch(option) {
      case 3486:
         res.unbindConfiguredAudioHostApis(action);
         return;
      case 4625:
         res.unbindAudioHostApis(action);
         return;
      default:
         super.unbindList(res, option, action);
      }
   }


   @Override
   public Object invokeAction(ResourceDocument res, int option, List arguments) {
      assert FloatPreferences.isRamonaCodeGenEnabled(res != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(option != 0);

      // For 5850 the first argument becomes the reason string through toString, so an empty
      // argument list makes get(0) throw IndexOutOfBoundsException and a null first argument
      // throws NullPointerException; since the action is void, null is returned.
      switch(option) {
      case 5850:
         res.hostApiFailedToLoad(arguments.get(0).toString());
         return null;
      default:
         return super.invokeAction(res, option, arguments);
      }
   }
}
