/*
 * Singleton descriptor for preset metadata items. It declares six string fields (name, load key,
 * category, creator, description and tags), a device type enum reference and a shared plugin id
 * set object field. Each field is built on first access and kept in a static. Generic Res and
 * MetadataItem accessors cast to PresetMetadataNode and dispatch by field id to typed helpers that
 * read or write the node's fields. Ids not handled here go to CommentText.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import unnamed.ReferenceStrength;
import unnamed.ObjectParameter;
import unnamed.EnumParameter2;
import unnamed.StringSetting;
import unnamed.DeviceType;
import com.drarovan.flt.document.core.master.device.DeviceTypeModel;
import unnamed.DebugAssert;

public class PresetDiscoveryPresetMetadata extends CommentText {
   public static final PresetDiscoveryPresetMetadata INSTANCE = new PresetDiscoveryPresetMetadata();
   /**
    * Every field object is static and null until its getter first runs, and collectFields calls
    * every getter.
    */
   private static StringSetting name = null;
   private static StringSetting loadKey = null;
   private static EnumParameter2 deviceType = null;
   private static StringSetting category = null;
   private static StringSetting creator = null;
   private static StringSetting description = null;
   private static StringSetting tags = null;
   private static ObjectParameter pluginIdSet = null;

   private PresetDiscoveryPresetMetadata() {
      super("preset_discovery_preset_metadata", 3409);
   }

   @Override
   public void initFields() {
      this.setParentType(CommentText.PARENT_TYPE);
   }

   @Override
   protected void collectFields(List fields) {
      super.collectFields(fields);
      // Fields are added in this order, after all the fields the parent collects; the order is not
      // the numeric id order.
      this.addField(this.getNameSetting(), fields);
      this.addField(this.getLoadKey(), fields);
      this.addField(this.getDeviceType(), fields);
      this.addField(this.getCategorySetting(), fields);
      this.addField(this.getCreator(), fields);
      this.addField(this.getDescription(), fields);
      this.addField(this.getTags(), fields);
      this.addField(this.getPluginIdSet(), fields);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getItemClass() {
      return PresetMetadataNode.class;
   }

   protected PresetMetadataNode createPresetMetadata() {
      return new PresetMetadataNode();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   public StringSetting getNameSetting() {
      if (name == null) {
         // Id 14351 must match the cases in getStringValue and setStringValue. The other string
         // settings follow the same argument pattern, apart from name and id.
         name = new StringSetting("name", 14351, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }

      assert DebugAssert.check(name != null);

      return name;
   }

   public StringSetting getLoadKey() {
      if (loadKey == null) {
         loadKey = new StringSetting("load_key", 10619, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }

      assert DebugAssert.check(loadKey != null);

      return loadKey;
   }

   public EnumParameter2 getDeviceType() {
      if (deviceType == null) {
         // Enum values come from DeviceTypeModel.INSTANCE. Id 10218 is handled by the reference
         // helpers, not the string ones.
         deviceType = new EnumParameter2("device_type", 10218, INSTANCE, DeviceTypeModel.INSTANCE, null, 264);
      }

      assert DebugAssert.check(deviceType != null);

      return deviceType;
   }

   public StringSetting getCategorySetting() {
      if (category == null) {
         category = new StringSetting("category", 6281, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }

      assert DebugAssert.check(category != null);

      return category;
   }

   public StringSetting getCreator() {
      if (creator == null) {
         creator = new StringSetting("creator", 6286, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }

      assert DebugAssert.check(creator != null);

      return creator;
   }

   public StringSetting getDescription() {
      if (description == null) {
         description = new StringSetting("description", 10217, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }

      assert DebugAssert.check(description != null);

      return description;
   }

   public StringSetting getTags() {
      if (tags == null) {
         tags = new StringSetting("tags", 10595, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
      }

      assert DebugAssert.check(tags != null);

      return tags;
   }

   public ObjectParameter getPluginIdSet() {
      if (pluginIdSet == null) {
         // The value type is PluginIdSet.INSTANCE, so the stored values are PluginIdSetNode
         // objects, held under id 10241 in the node helpers.
         pluginIdSet = new ObjectParameter("plugin_id_set", 10241, INSTANCE, PluginIdSet.INSTANCE, ReferenceStrength.SHARED, "plugin_id_set", false, 264);
      }

      assert DebugAssert.check(pluginIdSet != null);

      return pluginIdSet;
   }

   /**
    * Ids appear in ascending order. An id not listed, such as 10218 or 10241, falls through to
    * CommentText's setString.
    */
   protected void setStringValue(PresetMetadataNode node, int fieldId, String value) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      switch(fieldId) {
      case 6281:
         node.category = value;
         break;
      case 6286:
         node.creator = value;
         break;
      case 10217:
         node.description = value;
         break;
      case 10595:
         node.tags = value;
         break;
      case 10619:
         node.loadKey = value;
         break;
      case 14351:
         node.name = value;
         break;
      default:
         super.setString(node, fieldId, value);
      }

   }

   /**
    * Mirrors setStringValue case by case; any id added to one switch must be added to the other,
    * or reads and writes will disagree.
    */
   public String getStringValue(PresetMetadataNode node, int fieldId) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      switch(fieldId) {
      case 6281:
         return node.getCategory();
      case 6286:
         return node.getCreator();
      case 10217:
         return node.getDescription();
      case 10595:
         return node.getTags();
      case 10619:
         return node.getLoadKey();
      case 14351:
         return node.getName();
      default:
         return super.getString(node, fieldId);
      }
   }

   protected void setReferenceValue(PresetMetadataNode node, int fieldId, NamedBinding value) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      switch(fieldId) {
      case 10218:
         // The value must be a DeviceType; any other NamedBinding type fails the cast.
         node.deviceType = (DeviceType)value;
         break;
      default:
         super.setReference(node, fieldId, value);
      }

   }

   public NamedBinding getReferenceValue(PresetMetadataNode node, int fieldId) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      switch(fieldId) {
      case 10218:
         return node.getDeviceType();
      default:
         return super.getReference(node, fieldId);
      }
   }

   /**
    * Besides the plugin id set, this handles id 6551 for the node's parent node, a field that no
    * getter in this class creates.
    */
   protected void setNodeValue(PresetMetadataNode node, int fieldId, ModelObject value) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      switch(fieldId) {
      case 6551:
         node.parentNode = (MetadataNode)value;
         break;
      case 10241:
         // Accepts a PluginIdSetNode or null, since casting null succeeds.
         node.pluginIdSet = (PluginIdSetNode)value;
         break;
      default:
         super.setItemNode(node, fieldId, value);
      }

   }

   public ModelObject getNodeValue(PresetMetadataNode node, int fieldId) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      switch(fieldId) {
      case 6551:
         return node.getParentNode();
      case 10241:
         return node.getPluginIdSet();
      default:
         return super.getItemNode(node, fieldId);
      }
   }

   /**
    * Each generic override below casts to PresetMetadataNode, so any other item type throws
    * ClassCastException. setItemNode and setNode both end in setNodeValue.
    */
   @Override
   public ModelObject getItemNode(MetadataItem item, int fieldId) {
      return this.getNodeValue((PresetMetadataNode)item, fieldId);
   }

   @Override
   protected void setItemNode(MetadataItem item, int fieldId, ModelObject value) {
      this.setNodeValue((PresetMetadataNode)item, fieldId, value);
   }

   @Override
   protected void setNode(Res res, int fieldId, ModelObject value) {
      this.setNodeValue((PresetMetadataNode)res, fieldId, value);
   }

   @Override
   public ModelObject getNode(Res res, int fieldId) {
      return this.getNodeValue((PresetMetadataNode)res, fieldId);
   }

   @Override
   protected void setReference(Res res, int fieldId, NamedBinding value) {
      this.setReferenceValue((PresetMetadataNode)res, fieldId, value);
   }

   /**
    * Takes a MetadataItem, unlike the Res-typed setReference, but casts the same way.
    */
   @Override
   public NamedBinding getReference(MetadataItem res, int fieldId) {
      return this.getReferenceValue((PresetMetadataNode)res, fieldId);
   }

   @Override
   protected void setString(Res res, int fieldId, String value) {
      this.setStringValue((PresetMetadataNode)res, fieldId, value);
   }

   @Override
   public String getString(Res res, int fieldId) {
      return this.getStringValue((PresetMetadataNode)res, fieldId);
   }

   @Override
   protected ModelObject createInstance() {
      return this.createPresetMetadata();
   }
}
