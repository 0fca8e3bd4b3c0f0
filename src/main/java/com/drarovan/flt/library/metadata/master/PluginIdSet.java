/*
 * Singleton descriptor for a node that holds one list field, device_ids, of shared DeviceId
 * references. The field object is created on the first getDeviceIds call and kept in a static. The
 * Res-typed overrides cast to PluginIdSetNode and pass to typed helpers that switch on field id.
 * Id 10237 reaches the node's device id list, and any other id goes to the superclass.
 * createInstance yields new PluginIdSetNode objects.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ReferenceStrength;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.DebugAssert;

public class PluginIdSet extends ItemDescriptor {
   public static final PluginIdSet INSTANCE = new PluginIdSet();
   /**
    * Static and shared; it stays null until getDeviceIds first runs, which collectFields triggers.
    */
   private static ListSetting deviceIds = null;

   private PluginIdSet() {
      super("preset_discovery_plugin_id_set", 3423);
   }

   @Override
   public void initFields() {
      // The parent comes from the schema root's base type rather than from a fixed constant.
      this.setParentType(this.getSchema().getRoot().getBaseType());
   }

   @Override
   protected void collectFields(List fields) {
      super.collectFields(fields);
      this.addField(this.getDeviceIds(), fields);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getItemClass() {
      return PluginIdSetNode.class;
   }

   protected PluginIdSetNode createValue() {
      return new PluginIdSetNode();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   public ListSetting getDeviceIds() {
      if (deviceIds == null) {
         // Id 10237 must match the case labels in every switch helper below. If one is changed
         // without the others, that field's access falls through to the superclass.
         deviceIds = new ListSetting("device_ids", 10237, INSTANCE, DeviceIdType.DESCRIPTOR, ReferenceStrength.SHARED, "device_id", 0, null, 264);
      }

      assert DebugAssert.check(deviceIds != null);

      return deviceIds;
   }

   protected void setListValue(PluginIdSetNode node, int fieldId, List values) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      switch(fieldId) {
      case 10237:
         // Stores the caller's list reference as is, so later changes to that list show through
         // the node.
         node.deviceIds = values;
         break;
      default:
         super.setList(node, fieldId, values);
      }

   }

   public List getListValue(PluginIdSetNode node, int fieldId) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      switch(fieldId) {
      case 10237:
         return node.getDeviceIds();
      default:
         return super.getList(node, fieldId);
      }
   }

   public int getCount(PluginIdSetNode node, int fieldId) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      switch(fieldId) {
      case 10237:
         return node.getDeviceIdCount();
      default:
         return super.getListSize(node, fieldId);
      }
   }

   public ModelObject getElement(PluginIdSetNode node, int fieldId, int index) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      // Only a negative index is rejected, and only under assertions. The upper bound is left to
      // the node.
      assert DebugAssert.check(index >= 0);

      switch(fieldId) {
      case 10237:
         return node.getDeviceId(index);
      default:
         return super.getListElement((Res)node, fieldId, index);
      }
   }

   public int addElement(PluginIdSetNode node, int fieldId, ModelObject value) {
      assert DebugAssert.check(node != null);

      assert DebugAssert.check(fieldId != 0);

      assert DebugAssert.check(value != null);

      switch(fieldId) {
      case 10237:
         // The value must be a DeviceId, or the cast throws ClassCastException. The returned int
         // is whatever node.addDeviceId reports.
         return node.addDeviceId((DeviceId)value);
      default:
         return super.addListElement(node, fieldId, value);
      }
   }

   @Override
   public int addListElement(Res res, int fieldId, ModelObject value) {
      // Each Res override assumes res is a PluginIdSetNode; any other type throws
      // ClassCastException at the cast.
      return this.addElement((PluginIdSetNode)res, fieldId, value);
   }

   @Override
   public ModelObject getListElement(Res res, int fieldId, int index) {
      return this.getElement((PluginIdSetNode)res, fieldId, index);
   }

   @Override
   public int getListSize(Res res, int fieldId) {
      return this.getCount((PluginIdSetNode)res, fieldId);
   }

   @Override
   public List getList(Res res, int fieldId) {
      return this.getListValue((PluginIdSetNode)res, fieldId);
   }

   @Override
   protected void setList(Res res, int fieldId, List values) {
      this.setListValue((PluginIdSetNode)res, fieldId, values);
   }

   @Override
   protected ModelObject createInstance() {
      return this.createValue();
   }
}
