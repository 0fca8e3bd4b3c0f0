/*
 * Describes the panel-item type as a singleton subtype of DevicePanel that maps to the PanelItem
 * class under the path device/panel. It registers five settings: an item list, a help-group string
 * and three signals. Each is created lazily once and kept in a static field. It also maps numeric
 * field ids onto reads, writes, bindings and child operations of a PanelItem. Where a field id
 * matches a setting here, it reuses that setting's id, for example 6221 for the item list and
 * 10681 for the help group.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ObjectRef;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class PanelItemDescriptor extends DevicePanel {
   /**
    * The shared instance, which is passed to every setting constructor below.
    */
   public static final PanelItemDescriptor INSTANCE = new PanelItemDescriptor();
   /**
    * Static caches for the settings stay null until their getter first runs. Because they are
    * static, one set serves this class and any subclass made through the protected constructor.
    */
   private static ListSetting itemsParam = null;
   private static StringSetting helpGroupIdParam = null;
   private static Signal2 layoutChangedParam = null;
   private static Signal2 recreateParam = null;
   private static Signal2 repaintParam = null;

   /**
    * Private, so INSTANCE is the only object of this exact class. The type name and the id 1688 go
    * to DevicePanel.
    */
   private PanelItemDescriptor() {
      super("container_panel_item", 1688);
   }

   /**
    * Lets subclasses give their own name and id while still sharing the static settings and the
    * field dispatch.
    */
   protected PanelItemDescriptor(String name, int id) {
      super(name, id);
   }

   @Override
   public void init() {
      // Links this descriptor to the DevicePanel singleton as its supertype.
      this.setSuperType(DevicePanel.INSTANCE);
   }

   @Override
   protected void collectSettings(List settings) {
      super.collectSettings(settings);
      // Parent settings come first, then the five here in a fixed order: items, help group id,
      // layout changed, recreate, repaint. Each getter builds its setting on first use.
      this.addSetting(this.getItemsSetting(), settings);
      this.addSetting(this.getHelpGroupId(), settings);
      this.addSetting(this.getLayoutChangedSetting(), settings);
      this.addSetting(this.getRecreateSetting(), settings);
      this.addSetting(this.getRepaintSetting(), settings);
      // The descriptor itself is flagged not_engine, as are the items setting and the three
      // signals. The help-group string is the one setting here without that flag.
      this.setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void create() {
      super.create();
   }

   @Override
   public Class getPanelClass() {
      return PanelItem.class;
   }

   @Override
   public String getPath() {
      return "device/panel";
   }

   public ListSetting getItemsSetting() {
      if (itemsParam == null) {
         // Built once with id 6221, the same id the list and child cases below switch on. Later
         // calls return this same object.
         itemsParam = new ListSetting("items", 6221, INSTANCE, DevicePanel.INSTANCE, ReferenceStrength.STRONG, "item", 0, null, 392);
         itemsParam.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(itemsParam != null);

      return itemsParam;
   }

   public StringSetting getHelpGroupId() {
      if (helpGroupIdParam == null) {
         // Id 10681 here matches the help-group cases in the string and parameter accessors. The
         // default passed is an empty string.
         helpGroupIdParam = new StringSetting("help_group_id", 10681, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(helpGroupIdParam != null);

      return helpGroupIdParam;
   }

   public Signal2 getLayoutChangedSetting() {
      if (layoutChangedParam == null) {
         // Each signal returns VoidType and takes one argument named item, typed by DevicePanel's
         // descriptor. Id 6235 is one of the ids that setObjectField and the signal binders switch
         // on.
         layoutChangedParam = new Signal2("layout_settings_changed_for_item", 6235, INSTANCE, VoidType.create(), new ActionArgument[]{new ActionArgument("item", DevicePanel.INSTANCE.getDescriptor())}, false);
         layoutChangedParam.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(layoutChangedParam != null);

      return layoutChangedParam;
   }

   public Signal2 getRecreateSetting() {
      if (recreateParam == null) {
         // Same shape as the layout signal, under id 6236.
         recreateParam = new Signal2("recreate_widget_for_item", 6236, INSTANCE, VoidType.create(), new ActionArgument[]{new ActionArgument("item", DevicePanel.INSTANCE.getDescriptor())}, false);
         recreateParam.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(recreateParam != null);

      return recreateParam;
   }

   public Signal2 getRepaintSetting() {
      if (repaintParam == null) {
         // Same shape again, under id 10215.
         repaintParam = new Signal2("repaint_item", 10215, INSTANCE, VoidType.create(), new ActionArgument[]{new ActionArgument("item", DevicePanel.INSTANCE.getDescriptor())}, false);
         repaintParam.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(repaintParam != null);

      return repaintParam;
   }

   // The accessors below dispatch on the numeric field id; unknown ids go to the superclass.
   protected void setStringField(PanelItem item, int fieldId, String value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // This path assigns the item's fields directly, whereas setStringValue below goes through
      // setters. Id 6867 reaches label, 10543 reaches tooltip and 10681 reaches the help group.
      switch(fieldId) {
      case 6867:
         item.label = value;
         break;
      case 10543:
         item.tooltip = value;
         break;
      case 10681:
         item.helpGroupId = value;
         break;
      default:
         super.setStringField(item, fieldId, value);
      }

   }

   public String getStringField(PanelItem item, int fieldId) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // Read side of the same three ids, through getters; for example, id 10543 returns
      // item.getTooltip().
      switch(fieldId) {
      case 6867:
         return item.getLabel();
      case 10543:
         return item.getTooltip();
      case 10681:
         return item.getHelpGroupId();
      default:
         return super.getStringField(item, fieldId);
      }
   }

   public void setStringValue(PanelItem item, int fieldId, String value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // Same three ids as setStringField, but routed through the item's setters, so setter logic
      // is applied on this path, unlike the direct field writes.
      switch(fieldId) {
      case 6867:
         item.setLabel(value);
         break;
      case 10543:
         item.setTooltip(value);
         break;
      case 10681:
         item.setHelpGroupId(value);
         break;
      default:
         super.setStringValue(item, fieldId, value);
      }

   }

   public void setStringRef(PanelItem item, int fieldId, String value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // Passes the string to the item's Text variants; for example, id 6867 calls
      // setLabelText(value).
      switch(fieldId) {
      case 6867:
         item.setLabelText(value);
         break;
      case 10543:
         item.setTooltipText(value);
         break;
      case 10681:
         item.setHelpGroupText(value);
         break;
      default:
         super.setStringRef(item, fieldId, value);
      }

   }

   public void setParamField(PanelItem item, int fieldId, ParameterValue parameter) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // Binds a ParameterValue to one of the three string fields instead of setting a literal; for
      // example, 10543 calls bindTooltip.
      switch(fieldId) {
      case 6867:
         item.bindLabel(parameter);
         break;
      case 10543:
         item.bindTooltip(parameter);
         break;
      case 10681:
         item.bindHelpGroup(parameter);
         break;
      default:
         super.setParamField(item, fieldId, parameter);
      }

   }

   public void setParamValue(PanelItem item, int fieldId, ParameterValue parameter) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // Same ids, bound through the item's Source methods rather than the bind methods that
      // setParamField uses.
      switch(fieldId) {
      case 6867:
         item.bindLabelSource(parameter);
         break;
      case 10543:
         item.bindTooltipSource(parameter);
         break;
      case 10681:
         item.bindHelpGroupSource(parameter);
         break;
      default:
         super.setParamValue(item, fieldId, parameter);
      }

   }

   protected void setListField(PanelItem item, int fieldId, List list) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // Only id 6221, the items list, is handled here. The assignment replaces the item's list
      // reference with the caller's list object instead of copying its entries.
      switch(fieldId) {
      case 6221:
         item.items = list;
         break;
      default:
         super.setListField((Res)item, fieldId, list);
      }

   }

   public List getListField(PanelItem item, int fieldId) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // For 6221, returns whatever getItems() gives back.
      switch(fieldId) {
      case 6221:
         return item.getItems();
      default:
         return super.getListField((Res)item, fieldId);
      }
   }

   public int getIntField(PanelItem item, int fieldId) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // For the items id, this returns the element count rather than a stored integer; three
      // entries give 3.
      switch(fieldId) {
      case 6221:
         return item.getItemCount();
      default:
         return super.getIntField((Res)item, fieldId);
      }
   }

   public ModelObject getChildField(PanelItem item, int fieldId, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      // The index is asserted to be non-negative only, and any upper bound is left to
      // item.getItem.
      switch(fieldId) {
      case 6221:
         return item.getItem(index);
      default:
         return super.getChildField((Res)item, fieldId, index);
      }
   }

   public int indexOfChild(PanelItem item, int fieldId, ModelObject child) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(child != null);

      // The child is cast to ObjectRef and then to Signal4, so for id 6221 a child of another type
      // throws ClassCastException.
      switch(fieldId) {
      case 6221:
         return item.indexOf((Signal4)(ObjectRef)child);
      default:
         return super.indexOfChild((Res)item, fieldId, child);
      }
   }

   protected void insertChild(PanelItem item, int fieldId, ModelObject child, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(child != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      // Inserts at the index through insertItem. insertChildAt differs only in forwarding its
      // extra flag.
      switch(fieldId) {
      case 6221:
         item.insertItem((ObjectRef)child, index);
         break;
      default:
         super.insertChild(item, fieldId, child, index);
      }

   }

   protected void insertChildAt(PanelItem item, int fieldId, ModelObject child, int index, boolean flag) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(child != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      switch(fieldId) {
      case 6221:
         item.insertItem((ObjectRef)child, index, flag);
         break;
      default:
         super.insertChildAt(item, fieldId, child, index, flag);
      }

   }

   protected void clearField(PanelItem item, int fieldId) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // For the items id, the list is emptied through clearItems.
      switch(fieldId) {
      case 6221:
         item.clearItems();
         break;
      default:
         super.clearField((Res)item, fieldId);
      }

   }

   protected void addAction(PanelItem item, int fieldId, ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      // Actions are attached under the items id 6221, not under any signal id.
      switch(fieldId) {
      case 6221:
         item.addAction(action);
         break;
      default:
         super.addAction(item, fieldId, action);
      }

   }

   protected void removeAction(PanelItem item, int fieldId, ActionRef action) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);

      // Mirror of addAction: the same id 6221 detaches through item.removeAction.
      switch(fieldId) {
      case 6221:
         item.removeAction(action);
         break;
      default:
         super.removeAction((Res)item, fieldId, action);
      }

   }

   protected void setObjectField(PanelItem item, int fieldId, Object value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

      // The value must be non-null, and for these three ids it must be a Signal4, since it is cast
      // before being stored. 6235, 6236 and 10215 go to the layout-changed, recreate and repaint
      // signals.
      switch(fieldId) {
      case 6235:
         item.setLayoutChangedSignal((Signal4)value);
         break;
      case 6236:
         item.setRecreateSignal((Signal4)value);
         break;
      case 10215:
         item.setRepaintSignal((Signal4)value);
         break;
      default:
         super.setObjectField(item, fieldId, value);
      }

   }

   protected void setSignalParamField(PanelItem item, int fieldId, ParameterValue parameter) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // Handles one more id than setObjectField: 6234, which goes to bindHelpLocationParam. No
      // setting in this class is created with that id.
      switch(fieldId) {
      case 6234:
         item.bindHelpLocationParam(parameter);
         break;
      case 6235:
         item.bindLayoutChangedSignal(parameter);
         break;
      case 6236:
         item.bindRecreateSignal(parameter);
         break;
      case 10215:
         item.bindRepaintSignal(parameter);
         break;
      default:
         super.setSignalParamField(item, fieldId, parameter);
      }

   }

   protected void bindSignalParam(PanelItem item, int fieldId, ParameterValue parameter) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);

      // Same four ids as setSignalParamField, but each goes to a differently named bind method;
      // for example, 6236 calls bindRecreate rather than bindRecreateSignal.
      switch(fieldId) {
      case 6234:
         item.bindHelpIdParam(parameter);
         break;
      case 6235:
         item.bindLayoutChanged(parameter);
         break;
      case 6236:
         item.bindRecreate(parameter);
         break;
      case 10215:
         item.bindRepaint(parameter);
         break;
      default:
         super.bindSignalParam(item, fieldId, parameter);
      }

   }
}
