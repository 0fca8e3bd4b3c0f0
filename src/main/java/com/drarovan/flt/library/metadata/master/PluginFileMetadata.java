/*
 * Describes the fields of a PluginFile and routes generic reads and writes by field ID to the
 * matching PluginFile member. It has three fields: an enum field with ID 999, a list of plugin
 * components with ID 4727, and a preset-discovery library object with ID 14348. Each field
 * descriptor is built on the first call to its getter and cached in a static field, and
 * collectFields registers them after the inherited ones. Each accessor switches on paramID,
 * handles its own ID on the PluginFile and passes any other ID to the superclass. The Res-typed
 * overrides at the end cast to PluginFile and call these overloads, so a shared singleton INSTANCE
 * serves every PluginFile.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.ComponentRef;
import unnamed.EnumParameter2;
import unnamed.ListSetting;
import unnamed.MachineCode;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.PresetLibraryInfo;
import unnamed.ReferenceStrength;
import unnamed.AssertSupport;

public class PluginFileMetadata extends MetadataSchema
{
   /**
    * Builds the singleton under schema name "plugin_file_metadata" with item ID 1161.
    */
   private PluginFileMetadata()
   {
      super("plugin_file_metadata", 1161);
   }

   /**
    * Lets a subclass supply its own schema name and item ID while reusing these field definitions
    * and accessors.
    */
   protected PluginFileMetadata(String metadataName, int itemID)
   {
      super(metadataName, itemID);
   }

   @Override
   public void initFields()
   {
      collectFields(DEFAULT_FIELDS);
   }

   @Override
   protected void collectFields(List fieldList)
   {
      // The superclass fields are added first, so inherited fields come before these three in the
      // list; calling each getter here also forces its descriptor to be built.
      super.collectFields(fieldList);
      addField(getMachineCode(), fieldList);
      addField(getPlugins(), fieldList);
      addField(getPresetDiscoveryLibraryInfo(), fieldList);
   }

   @Override
   public void reset()
   {
      // Only the superclass state is reset; the cached static descriptors stay in place across
      // resets.
      super.reset();
   }

   @Override
   public Class getItemClass()
   {
      return PluginFile.class;
   }

   /**
    * Builds the descriptor once and caches it. Its ID 999 is the key that the object-value and
    * descriptor-value dispatchers below switch on. INSTANCE is passed as the owner, so this must
    * run after INSTANCE is assigned, or the owner is null.
    */
   public EnumParameter2 getMachineCode()
   {
      if (machineCodeDef == null)
         machineCodeDef = new EnumParameter2("machine_code", 999, INSTANCE, MachineCodeFactories.FACTORY, null, 394);
      assert AssertSupport.check(machineCodeDef != null);
      return machineCodeDef;
   }

   /**
    * Field 4727 holds plugin components under the element name "plugin" with SHARED reference
    * strength. The list, count, index, insert, clear and key dispatchers below all key on this ID.
    */
   public ListSetting getPlugins()
   {
      if (pluginsDef == null)
         pluginsDef = new ListSetting("plugins", 4727, INSTANCE, PluginFactories.FACTORY, ReferenceStrength.SHARED, "plugin", 0, null, 392);
      assert AssertSupport.check(pluginsDef != null);
      return pluginsDef;
   }

   /**
    * Field 14348 holds the preset-discovery library with SHARED reference strength, and the
    * component and descriptor-value dispatchers below key on it.
    */
   public ObjectParameter getPresetDiscoveryLibraryInfo()
   {
      if (presetLibraryDef == null)
         presetLibraryDef = new ObjectParameter("preset_discovery_library_info", 14348, INSTANCE, PresetLibraryFactories.FACTORY, ReferenceStrength.SHARED, "preset_discovery_library_info", true, 394);
      assert AssertSupport.check(presetLibraryDef != null);
      return presetLibraryDef;
   }

   /**
    * For ID 999, the value is cast to MachineCode and written straight into the field, bypassing
    * the PluginFile methods that assignObjectValue and applyObjectValue call. Any other ID, for
    * example 4727, goes to the superclass.
    */
   protected void setObjectValue(PluginFile obj, int paramID, NamedBinding value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 999: 
            obj.machineCode = (MachineCode)value;
            return;
      }
      super.setObjectValue(obj, paramID, value);
   }

   /**
    * For ID 999, the value comes from the PluginFile getter, not the raw field that setObjectValue
    * writes.
    */
   public NamedBinding getObjectValue(PluginFile obj, int paramID)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 999: 
            return obj.getMachineCode();
      }
      return super.getObjectValue(obj, paramID);
   }

   public void assignObjectValue(PluginFile obj, int paramID, NamedBinding value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 999: 
            obj.assignMachineCode((MachineCode)value);
            return;
      }
      super.assignObjectValue(obj, paramID, value);
   }

   public void applyObjectValue(PluginFile obj, int paramID, NamedBinding value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 999: 
            obj.applyMachineCode((MachineCode)value);
            return;
      }
      super.applyObjectValue(obj, paramID, value);
   }

   /**
    * For ID 999, the ParameterValue is handed to PluginFile.setValue; assignDescriptorValue uses
    * assignValue for the same ID.
    */
   public void setDescriptorValue(PluginFile obj, int paramID, ParameterValue value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 999: 
            obj.setValue(value);
            return;
      }
      super.setDescriptorValue(obj, paramID, value);
   }

   public void assignDescriptorValue(PluginFile obj, int paramID, ParameterValue value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 999: 
            obj.assignValue(value);
            return;
      }
      super.assignDescriptorValue(obj, paramID, value);
   }

   /**
    * For ID 14348, the value is cast to MetadataRoot and stored straight into the presetLibrary
    * field; any other ModelObject type throws ClassCastException.
    */
   protected void setComponentValue(PluginFile obj, int paramID, ModelObject value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 14348: 
            obj.presetLibrary = (MetadataRoot)value;
            return;
      }
      super.setComponentValue(obj, paramID, value);
   }

   public ModelObject getComponentValue(PluginFile obj, int paramID)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 14348: 
            return obj.getPresetLibrary();
      }
      return super.getComponentValue(obj, paramID);
   }

   public void assignComponentValue(PluginFile obj, int paramID, ModelObject value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 14348: 
            // The value must be both a MetadataRoot and a PresetLibraryInfo, or one of the two
            // casts throws ClassCastException.
            obj.setPresetLibrary((PresetLibraryInfo)(MetadataRoot)value);
            return;
      }
      super.assignComponentValue(obj, paramID, value);
   }

   public void applyComponentValue(PluginFile obj, int paramID, ModelObject value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 14348: 
            obj.applyPresetLibrary((MetadataRoot)value);
            return;
      }
      super.applyComponentValue(obj, paramID, value);
   }

   /**
    * For ID 14348, the value goes to PluginFile.applyValue. Any other ID falls back to the
    * superclass, where the cast to Res selects its Res-typed overload.
    */
   protected void applyDescriptorValue(PluginFile obj, int paramID, ParameterValue value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 14348: 
            obj.applyValue(value);
            return;
      }
      super.applyDescriptorValue((Res)obj, paramID, value);
   }

   protected void updateDescriptorValue(PluginFile obj, int paramID, ParameterValue value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 14348: 
            obj.updateValue(value);
            return;
      }
      super.updateDescriptorValue((Res)obj, paramID, value);
   }

   /**
    * For ID 4727, the given list reference itself is stored in the field, so later changes to that
    * list show through the PluginFile.
    */
   protected void setListValue(PluginFile obj, int paramID, List list)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 4727: 
            obj.plugins = list;
            return;
      }
      super.setListValue(obj, paramID, list);
   }

   public List getListValue(PluginFile obj, int paramID)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 4727: 
            return obj.getPlugins();
      }
      return super.getListValue(obj, paramID);
   }

   /**
    * Only ID 4727 is answered here, by PluginFile.getCount; other IDs go to the superclass's Res
    * overload.
    */
   public int getCount(PluginFile obj, int paramID)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      switch (paramID)
      {
         case 4727: 
            return obj.getCount();
      }
      return super.getCount((Res)obj, paramID);
   }

   /**
    * Only the lower bound of i is asserted; the upper bound is left to PluginFile.getPlugin.
    */
   public ModelObject getComponentAt(PluginFile obj, int paramID, int i)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      assert AssertSupport.check(i >= 0);
      switch (paramID)
      {
         case 4727: 
            return obj.getPlugin(i);
      }
      return super.getComponentAt((Res)obj, paramID, i);
   }

   /**
    * The value is cast to PluginComponent and then ComponentRef before the lookup, so a value of
    * another type throws ClassCastException.
    */
   public int indexOfComponent(PluginFile obj, int paramID, ModelObject value)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      assert AssertSupport.check(value != null);
      switch (paramID)
      {
         case 4727: 
            return obj.indexOf((ComponentRef)(PluginComponent)value);
      }
      return super.indexOfComponent(obj, paramID, value);
   }

   /**
    * For ID 4727 this calls insertPlugin, while insertComponentFlagged calls addPlugin for the
    * same ID.
    */
   protected void insertComponent(PluginFile obj, int paramID, ModelObject value, int index)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      assert AssertSupport.check(value != null);
      assert AssertSupport.check(index >= 0);
      switch (paramID)
      {
         case 4727: 
            obj.insertPlugin((PluginComponent)value, index);
            return;
      }
      super.insertComponent(obj, paramID, value, index);
   }

   /**
    * For ID 4727, flag is not used and the call goes to addPlugin; flag reaches only the
    * superclass, for other IDs.
    */
   protected void insertComponentFlagged(PluginFile obj, int paramID, ModelObject value, int index, boolean flag)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      assert AssertSupport.check(value != null);
      assert AssertSupport.check(index >= 0);
      switch (paramID)
      {
         case 4727: 
            obj.addPlugin((PluginComponent)value, index);
            return;
      }
      super.insertComponentFlagged(obj, paramID, value, index, flag);
   }

   /**
    * Only ID 4727 is cleared here, by emptying the plugins through PluginFile.clearPlugins.
    */
   protected void clearValue(PluginFile obj, int ID)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(ID != 0);
      switch (ID)
      {
         case 4727: 
            obj.clearPlugins();
            return;
      }
      super.clearValue((Res)obj, ID);
   }

   /**
    * For ID 4727 the key goes to PluginFile.setKey; assignKeyValue uses assignKey for the same ID.
    */
   protected void setKeyValue(PluginFile obj, int paramID, ActionRef key)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      assert AssertSupport.check(key != null);
      switch (paramID)
      {
         case 4727: 
            obj.setKey(key);
            return;
      }
      super.setKeyValue(obj, paramID, key);
   }

   protected void assignKeyValue(PluginFile obj, int paramID, ActionRef key)
   {
      assert AssertSupport.check(obj != null);
      assert AssertSupport.check(paramID != 0);
      assert AssertSupport.check(key != null);
      switch (paramID)
      {
         case 4727: 
            obj.assignKey(key);
            return;
      }
      super.assignKeyValue(obj, paramID, key);
   }

   // Untyped entry points that forward to the PluginFile-specific versions above.

   @Override
   protected void assignKeyValue(Res res, int paramID, ActionRef key)
   {
      // Each of these casts without a type check, so a Res that is not a PluginFile throws
      // ClassCastException before any ID dispatch.
      assignKeyValue((PluginFile)res, paramID, key);
   }

   @Override
   protected void setKeyValue(Res res, int paramID, ActionRef key)
   {
      setKeyValue((PluginFile)res, paramID, key);
   }

   @Override
   protected void clearValue(Res res, int ID)
   {
      clearValue((PluginFile)res, ID);
   }

   @Override
   protected void insertComponentFlagged(Res res, int paramID, ModelObject value, int index, boolean flag)
   {
      insertComponentFlagged((PluginFile)res, paramID, value, index, flag);
   }

   @Override
   protected void insertComponent(Res res, int paramID, ModelObject value, int index)
   {
      insertComponent((PluginFile)res, paramID, value, index);
   }

   @Override
   public int indexOfComponent(Res res, int paramID, ModelObject value)
   {
      return indexOfComponent((PluginFile)res, paramID, value);
   }

   @Override
   public ModelObject getComponentAt(Res res, int paramID, int i)
   {
      return getComponentAt((PluginFile)res, paramID, i);
   }

   @Override
   public int getCount(Res res, int paramID)
   {
      return getCount((PluginFile)res, paramID);
   }

   @Override
   public List getListValue(Res res, int paramID)
   {
      return getListValue((PluginFile)res, paramID);
   }

   @Override
   protected void setListValue(Res res, int paramID, List list)
   {
      setListValue((PluginFile)res, paramID, list);
   }

   @Override
   protected void updateDescriptorValue(Res res, int paramID, ParameterValue value)
   {
      updateDescriptorValue((PluginFile)res, paramID, value);
   }

   @Override
   protected void applyDescriptorValue(Res res, int paramID, ParameterValue value)
   {
      applyDescriptorValue((PluginFile)res, paramID, value);
   }

   @Override
   public void applyComponentValue(Res res, int paramID, ModelObject value)
   {
      applyComponentValue((PluginFile)res, paramID, value);
   }

   @Override
   public void assignComponentValue(Res res, int paramID, ModelObject value)
   {
      assignComponentValue((PluginFile)res, paramID, value);
   }

   @Override
   protected void setComponentValue(Res res, int paramID, ModelObject value)
   {
      setComponentValue((PluginFile)res, paramID, value);
   }

   @Override
   public ModelObject getComponentValue(Res res, int paramID)
   {
      return getComponentValue((PluginFile)res, paramID);
   }

   @Override
   public void assignDescriptorValue(Res res, int paramID, ParameterValue value)
   {
      assignDescriptorValue((PluginFile)res, paramID, value);
   }

   @Override
   public void setDescriptorValue(Res res, int paramID, ParameterValue value)
   {
      setDescriptorValue((PluginFile)res, paramID, value);
   }

   @Override
   public void applyObjectValue(Res res, int paramID, NamedBinding value)
   {
      applyObjectValue((PluginFile)res, paramID, value);
   }

   @Override
   public void assignObjectValue(Res res, int paramID, NamedBinding value)
   {
      assignObjectValue((PluginFile)res, paramID, value);
   }

   @Override
   protected void setObjectValue(Res res, int paramID, NamedBinding value)
   {
      setObjectValue((PluginFile)res, paramID, value);
   }

   @Override
   public NamedBinding getObjectValue(Res res, int paramID)
   {
      return getObjectValue((PluginFile)res, paramID);
   }

   /**
    * The single shared schema, which is also passed as the owner of each field descriptor.
    */
   public static final PluginFileMetadata INSTANCE = new PluginFileMetadata();
   /**
    * Static initializers run in textual order, so these null assignments run after INSTANCE has
    * been constructed; any descriptor built during that construction would be cleared and rebuilt
    * on the next getter call.
    */
   private static EnumParameter2 machineCodeDef = null;
   private static ListSetting pluginsDef = null;
   private static ObjectParameter presetLibraryDef = null;
}
