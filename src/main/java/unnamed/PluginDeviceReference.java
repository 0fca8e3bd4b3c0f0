/*
 * Describes one item kind, created with the name plugin_device_reference and id 1836, whose
 * records are DeviceReferenceData objects, and routes generic reads and writes of its parameters
 * by numeric setting id. One shared INSTANCE owns five settings (ids 3157, 3158, 3159, 3170,
 * 3174), each built lazily; addParameters appends them after the base class's own parameters and
 * then sets the not_engine property. Callers holding only a Res enter through the overloads at the
 * end, which cast to DeviceReferenceData and hand off to typed methods that switch on the id,
 * while ids this kind does not handle fall through to ItemDescriptor. For the string-value,
 * boolean and action-reference pairs, each Res entry calls the typed method of the other name, and
 * that method's default case calls the base method with the name the caller first used.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceOwner;
import com.drarovan.flt.document.core.master.device.PluginDeviceDescriptor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class PluginDeviceReference extends ItemDescriptor
{
   /**
    * Every setting below names INSTANCE, not this, as its owner, so an object built through the
    * protected constructor still shares settings owned by this one instance.
    */
   public final static PluginDeviceReference INSTANCE;
   
   
   static {
      INSTANCE = new PluginDeviceReference();
   }
   
   
   private PluginDeviceReference() {
      // Fixes the kind's name and id; the protected constructor below lets a subclass pass its own
      // pair while reusing the same static settings.
      super("plugin_device_reference", 1836);
   }
   
   protected PluginDeviceReference(final String s, final int n) {
      super(s, n);
   }
   
   /** The schema the kind is set up in, under the name its parameter set-up reaches it by. */
   public DescriptorSchema getModel() {
      return getSchema();
   }

   @Override
   public void initParameters() {
      // Builds a fresh list from the schema and fills it through addParameters, so the override
      // below decides what the list holds and in what order.
      addParameters(this.getModel().getSchema().createParameterList());
   }
   
   @Override
   protected void addParameters(final List list) {
      // Base parameters go first, so this kind's settings follow in the order device_name, vendor,
      // plugin_devices, is_missing, latest_version_installed; moving these lines changes that
      // order.
      super.addParameters(list);
      this.addParameter(this.getDeviceName(), list);
      this.addParameter(this.getVendor(), list);
      this.addParameter(this.getPluginDevices(), list);
      this.addParameter(this.getIsMissing(), list);
      this.addParameter(this.getLatestVersionInstalled(), list);
      // Set after the parameters are added, and set again on every call to addParameters.
      this.setProperty("not_engine", Boolean.TRUE);
   }
   
   @Override
   public void reset() {
      // Only delegates: the cached static settings are not cleared by a reset, so they outlive it.
      super.reset();
   }
   
   @Override
   public Class getEntityClass() {
      // Every Res overload at the end casts to this class, so records of any other type fail with
      // ClassCastException there.
      return DeviceReferenceData.class;
   }
   
   
   /**
    * Static cache, shared across all instances of this class and its subclasses; null until
    * getDeviceName first runs.
    */
   private static StringSetting deviceNameSetting = null;
   
   public StringSetting getDeviceName() {
      if (PluginDeviceReference.deviceNameSetting == null) {
         // Id 3157 is the value the string dispatchers below match to read or write deviceName.
         PluginDeviceReference.deviceNameSetting = new StringSetting("device_name", 3157, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }
      // The non-null check is passed through FloatCoreEnumRegistry.isCodeGenEnabled, and, as with
      // every assert here, it is evaluated only when JVM assertions are enabled.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(PluginDeviceReference.deviceNameSetting != null);
      return PluginDeviceReference.deviceNameSetting;
   }
   
   private static StringSetting vendorSetting = null;
   
   public StringSetting getVendor() {
      if (PluginDeviceReference.vendorSetting == null) {
         // Built the same way as device_name; id 3158 is what the string dispatchers match for
         // vendor.
         PluginDeviceReference.vendorSetting = new StringSetting("vendor", 3158, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(PluginDeviceReference.vendorSetting != null);
      return PluginDeviceReference.vendorSetting;
   }
   
   private static ListSetting  pluginDevicesSetting = null;

   public ListSetting getPluginDevices() {
      if (PluginDeviceReference.pluginDevicesSetting == null) {
         // List setting 3159 whose elements are described by PluginDeviceDescriptor.INSTANCE with
         // SHARED reference strength; the list dispatchers below cast its elements to DeviceOwner.
         PluginDeviceReference.pluginDevicesSetting = new ListSetting("plugin_devices", 3159, INSTANCE, PluginDeviceDescriptor.INSTANCE, ReferenceStrength.SHARED, "plugin_device", 0, null, 392);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(PluginDeviceReference.pluginDevicesSetting != null);
      return PluginDeviceReference.pluginDevicesSetting;
   }

   private static BooleanParameter2 isMissingSetting = null;

   public BooleanParameter2 getIsMissing() {
      if (PluginDeviceReference.isMissingSetting == null) {
         // Id 3170 is the only id handled by the boolean dispatchers and by setObjectValueSecond
         // and setObjectValueThird.
         PluginDeviceReference.isMissingSetting = new BooleanParameter2("is_missing", 3170, INSTANCE, true, 389);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(PluginDeviceReference.isMissingSetting != null);
      return PluginDeviceReference.isMissingSetting;
   }

   private static StringSetting latestVersionInstalledSetting = null;

   public StringSetting getLatestVersionInstalled() {
      if (PluginDeviceReference.latestVersionInstalledSetting == null) {
         // Id 3174 is the only id handled by setStringField, setStringValueAlt, setObjectValue and
         // setObjectValueAlt.
         PluginDeviceReference.latestVersionInstalledSetting = new StringSetting("latest_version_installed", 3174, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(PluginDeviceReference.latestVersionInstalledSetting != null);
      return PluginDeviceReference.latestVersionInstalledSetting;
   }

   // The typed accessors below dispatch on the setting id and fall back to the base class for unknown ids.
   protected void setStringValue(final DeviceReferenceData deviceReferenceData, final int n, final String s) {
      // The asserts reject a null record and id 0 when assertions run; with them off, a null
      // record fails at the first field write for the ids handled here.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Reached from the Res setStringValueAlt overload; writes the fields directly rather than
      // through setters. Example: n = 3158 stores s in vendor, while n = 3159 is no string id here
      // and goes to the base setStringValueAlt.
      switch (n) {
         case 3157:
            deviceReferenceData.deviceName = s;
            break;
         case 3158:
            deviceReferenceData.vendor = s;
            break;
         case 3174:
            deviceReferenceData.latestVersionInstalled = s;
            break;
         default:
            super.setStringValueAlt(deviceReferenceData, n, s);
            break;
      }
   }
   
   public String getStringValue(final DeviceReferenceData deviceReferenceData, final int n) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Reads through the record's getters; for example n = 3157 returns getDeviceName(), while n
      // = 3170 goes to the base getStringValue.
      switch (n) {
         case 3157:
            return deviceReferenceData.getDeviceName();
         case 3158:
            return deviceReferenceData.getVendor();
         case 3174:
            return deviceReferenceData.getLatestVersionInstalled();
         default:
            return super.getStringValue(deviceReferenceData, n);
      }
   }

   public void setStringField(final DeviceReferenceData deviceReferenceData, final int n, final String s) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Only 3174 is written here, through setLatestVersionInstalled; 3157 and 3158 go to the base
      // setStringField.
      switch (n) {
         case 3174:
            deviceReferenceData.setLatestVersionInstalled(s);
            break;
         default:
            super.setStringField(deviceReferenceData, n, s);
            break;
      }
   }

   public void setStringValueAlt(final DeviceReferenceData deviceReferenceData, final int n, final String s) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Reached from the Res setStringValue overload; 3174 uses setLatestVersionInstalledAlt, and
      // every other id, 3157 and 3158 included, goes to the base setStringValue.
      switch (n) {
         case 3174:
            deviceReferenceData.setLatestVersionInstalledAlt(s);
            break;
         default:
            super.setStringValue(deviceReferenceData, n, s);
            break;
      }
   }

   public void setObjectValue(final DeviceReferenceData deviceReferenceData, final int n, final ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Passes the whole ParameterValue for 3174 to setLatestVersionInstalledParam; other ids go
      // to the base setObjectValue.
      switch (n) {
         case 3174:
            deviceReferenceData.setLatestVersionInstalledParam(parameterValue);
            break;
         default:
            super.setObjectValue(deviceReferenceData, n, parameterValue);
            break;
      }
   }

   public void setObjectValueAlt(final DeviceReferenceData deviceReferenceData, final int n, final ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Same shape as setObjectValue, but 3174 uses setLatestVersionInstalledParamAlt and other
      // ids go to the base setObjectValueAlt.
      switch (n) {
         case 3174:
            deviceReferenceData.setLatestVersionInstalledParamAlt(parameterValue);
            break;
         default:
            super.setObjectValueAlt(deviceReferenceData, n, parameterValue);
            break;
      }
   }
   
   protected void setBooleanValue(final DeviceReferenceData deviceReferenceData, final int n, final boolean b) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Reached from the Res setBooleanField overload; 3170 writes the isMissing field directly,
      // and other ids go to the base setBooleanField.
      switch (n) {
         case 3170:
            deviceReferenceData.isMissing = b;
            break;
         default:
            super.setBooleanField(deviceReferenceData, n, b);
            break;
      }
   }

   public boolean getBooleanValue(final DeviceReferenceData deviceReferenceData, final int n) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Reads 3170 through getIsMissing; other ids go to the base getBooleanValue.
      switch (n) {
         case 3170:
            return deviceReferenceData.getIsMissing();
         default:
            return super.getBooleanValue(deviceReferenceData, n);
      }
   }

   public void setBooleanValueAlt(final DeviceReferenceData deviceReferenceData, final int n, final boolean b) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Reached from the Res setBooleanValue overload; 3170 goes through setIsMissing rather than
      // the field, and other ids go to the base setBooleanValue.
      switch (n) {
         case 3170:
            deviceReferenceData.setIsMissing(b);
            break;
         default:
            super.setBooleanValue(deviceReferenceData, n, b);
            break;
      }
   }

   public void setObjectValueSecond(final DeviceReferenceData deviceReferenceData, final int n, final ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Passes the ParameterValue for 3170 to setIsMissingParam; other ids go to the base
      // setObjectValueSecond.
      switch (n) {
         case 3170:
            deviceReferenceData.setIsMissingParam(parameterValue);
            break;
         default:
            super.setObjectValueSecond(deviceReferenceData, n, parameterValue);
            break;
      }
   }

   public void setObjectValueThird(final DeviceReferenceData deviceReferenceData, final int n, final ParameterValue parameterValue) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Like setObjectValueSecond, but 3170 uses setIsMissingParamAlt and other ids go to the base
      // setObjectValueThird.
      switch (n) {
         case 3170:
            deviceReferenceData.setIsMissingParamAlt(parameterValue);
            break;
         default:
            super.setObjectValueThird(deviceReferenceData, n, parameterValue);
            break;
      }
   }

   protected void setListValue(final DeviceReferenceData deviceReferenceData, final int n, final List list) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Assigns the caller's list object itself to the pluginDevices field; no copy is made here.
      switch (n) {
         case 3159:
            deviceReferenceData.pluginDevices = list;
            break;
         default:
            super.setListValue(deviceReferenceData, n, list);
            break;
      }
   }

   public List getListValue(final DeviceReferenceData deviceReferenceData, final int n) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Returns whatever getPluginDevices gives for 3159; other ids go to the base getListValue.
      switch (n) {
         case 3159:
            return deviceReferenceData.getPluginDevices();
         default:
            return super.getListValue(deviceReferenceData, n);
      }
   }

   public int getListSize(final DeviceReferenceData deviceReferenceData, final int n) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Size for 3159 comes from getPluginDeviceCount rather than from the list value above.
      switch (n) {
         case 3159:
            return deviceReferenceData.getPluginDeviceCount();
         default:
            return super.getListSize(deviceReferenceData, n);
      }
   }

   /**
    * index is a zero-based index into the list named by id and is asserted non-negative.
    */
   public ModelObject getItemAt(final DeviceReferenceData deviceReferenceData, final int id, final int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
      switch (id) {
         case 3159:
            return deviceReferenceData.getPluginDevice(index);
         default:
            return super.getItemAt(deviceReferenceData, id, index);
      }
   }

   public int indexOfItem(final DeviceReferenceData deviceReferenceData, final int n, final ModelObject modelObject) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // The element must be non-null when assertions run; for 3159 it must also be a DeviceOwner,
      // or the cast throws ClassCastException.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
      switch (n) {
         case 3159:
            return deviceReferenceData.indexOfPluginDevice((DeviceOwner)modelObject);
         default:
            return super.indexOfItem(deviceReferenceData, n, modelObject);
      }
   }

   protected void insertItem(final DeviceReferenceData deviceReferenceData, final int id, final ModelObject modelObject, final int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
      switch (id) {
         case 3159:
            // Same DeviceOwner cast as indexOfItem; index must be non-negative as asserted, and any
            // upper bound is left to insertPluginDevice.
            deviceReferenceData.insertPluginDevice((DeviceOwner)modelObject, index);
            break;
         default:
            super.insertItem(deviceReferenceData, id, modelObject, index);
            break;
      }
   }

   protected void insertItemAlt(final DeviceReferenceData deviceReferenceData, final int id, final ModelObject modelObject, final int index, final boolean b) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
      // Same checks and cast as insertItem; the boolean b is ignored for 3159 and passed on only
      // to the base insertItemAlt.
      switch (id) {
         case 3159:
            deviceReferenceData.insertPluginDeviceAlt((DeviceOwner)modelObject, index);
            break;
         default:
            super.insertItemAlt(deviceReferenceData, id, modelObject, index, b);
            break;
      }
   }

   protected void clearList(final DeviceReferenceData deviceReferenceData, final int n) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // Only 3159 is cleared here, through clearPluginDevices; other ids go to the base clearList.
      switch (n) {
         case 3159:
            deviceReferenceData.clearPluginDevices();
            break;
         default:
            super.clearList(deviceReferenceData, n);
            break;
      }
   }

   protected void setKptValue(final DeviceReferenceData deviceReferenceData, final int n, final ActionRef actionRef) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      // This pair also asserts the action reference is non-null, as it is handed on unchecked.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
      // Reached from the Res setKptValueAlt overload; 3159 uses setPluginDevicesFromAction, and
      // other ids go to the base setKptValueAlt.
      switch (n) {
         case 3159:
            deviceReferenceData.setPluginDevicesFromAction(actionRef);
            break;
         default:
            super.setKptValueAlt(deviceReferenceData, n, actionRef);
            break;
      }
   }

   protected void setKptValueAlt(final DeviceReferenceData deviceReferenceData, final int n, final ActionRef actionRef) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(deviceReferenceData != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
      // Reached from the Res setKptValue overload; 3159 uses setPluginDevicesFromActionAlt, and
      // other ids go to the base setKptValue.
      switch (n) {
         case 3159:
            deviceReferenceData.setPluginDevicesFromActionAlt(actionRef);
            break;
         default:
            super.setKptValue(deviceReferenceData, n, actionRef);
            break;
      }
   }
   

   // The Res overloads below forward to the typed DeviceReferenceData variants.
   @Override
   protected void setKptValue(final Res res, final int n, final ActionRef actionRef) {
      // The Res setKptValue entry calls the typed setKptValueAlt, whose default case returns to
      // the base setKptValue.
      setKptValueAlt((DeviceReferenceData)res, n, actionRef);
   }
   
   @Override
   protected void setKptValueAlt(final Res res, final int n, final ActionRef actionRef) {
      // The Res setKptValueAlt entry calls the typed setKptValue, whose default case returns to
      // the base setKptValueAlt.
      setKptValue((DeviceReferenceData)res, n, actionRef);
   }
   
   @Override
   protected void clearList(final Res res, final int n) {
      clearList((DeviceReferenceData)res, n);
   }
   
   @Override
   protected void insertItemAlt(final Res res, final int id, final ModelObject modelObject, final int index, final boolean b) {
      insertItemAlt((DeviceReferenceData)res, id, modelObject, index, b);
   }
   
   @Override
   protected void insertItem(final Res res, final int id, final ModelObject modelObject, final int index) {
      insertItem((DeviceReferenceData)res, id, modelObject, index);
   }
   
   @Override
   public int indexOfItem(final Res res, final int n, final ModelObject modelObject) {
      return indexOfItem((DeviceReferenceData)res, n, modelObject);
   }
   
   @Override
   public ModelObject getItemAt(final Res res, final int id, final int index) {
      return getItemAt((DeviceReferenceData)res, id, index);
   }
   
   @Override
   public int getListSize(final Res res, final int n) {
      return getListSize((DeviceReferenceData)res, n);
   }
   
   @Override
   public List getListValue(final Res res, final int n) {
      return getListValue((DeviceReferenceData)res, n);
   }
   
   @Override
   protected void setListValue(final Res res, final int n, final List list) {
      setListValue((DeviceReferenceData)res, n, list);
   }
   
   @Override
   public void setObjectValueAlt(final Res res, final int n, final ParameterValue parameterValue) {
      setObjectValueAlt((DeviceReferenceData)res, n, parameterValue);
   }
   
   @Override
   public void setObjectValue(final Res res, final int n, final ParameterValue parameterValue) {
      setObjectValue((DeviceReferenceData)res, n, parameterValue);
   }
   
   @Override
   public void setStringValue(final Res res, final int n, final String s) {
      // The Res setStringValue entry calls the typed setStringValueAlt, so 3157 and 3158 reach the
      // base setStringValue, not the direct field writes.
      setStringValueAlt((DeviceReferenceData)res, n, s);
   }
   
   @Override
   public void setStringField(final Res res, final int n, final String s) {
      setStringField((DeviceReferenceData)res, n, s);
   }
   
   @Override
   protected void setStringValueAlt(final Res res, final int n, final String s) {
      // The Res setStringValueAlt entry calls the typed setStringValue, which writes all three
      // string fields directly.
      setStringValue((DeviceReferenceData)res, n, s);
   }
   
   @Override
   public String getStringValue(final Res res, final int n) {
      return getStringValue((DeviceReferenceData)res, n);
   }
   
   @Override
   public void setObjectValueThird(final Res res, final int n, final ParameterValue parameterValue) {
      setObjectValueThird((DeviceReferenceData)res, n, parameterValue);
   }
   
   @Override
   public void setObjectValueSecond(final Res res, final int n, final ParameterValue parameterValue) {
      setObjectValueSecond((DeviceReferenceData)res, n, parameterValue);
   }
   
   @Override
   public void setBooleanValue(final Res res, final int n, final boolean b) {
      // The Res setBooleanValue entry calls the typed setBooleanValueAlt, which writes 3170
      // through setIsMissing.
      setBooleanValueAlt((DeviceReferenceData)res, n, b);
   }
   
   @Override
   protected void setBooleanField(final Res res, final int n, final boolean b) {
      // The Res setBooleanField entry calls the typed setBooleanValue, which writes the isMissing
      // field directly.
      setBooleanValue((DeviceReferenceData)res, n, b);
   }
   
   @Override
   public boolean getBooleanValue(final Res res, final int n) {
      return getBooleanValue((DeviceReferenceData)res, n);
   }
}
