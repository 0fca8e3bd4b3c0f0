/*
 * Describes the panel item through one shared factory: it names and numbers the item type, creates
 * bare items, and registers the dot-size setting next to the parameters inherited from the base
 * type. Access to parameters by numeric id goes through one switch per operation. Id 12117 reaches
 * the item's value (the dot size), id 7604 reaches the base parameter where a switch handles it,
 * and every other id goes to the superclass. The Target and Res overloads only cast and forward to
 * these switches.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class PolyphonicPanelItemType extends ItemFactoryBase {
   /**
    * The single instance that items return as their type and that owns both parameter definitions.
    */
   public static final PolyphonicPanelItemType INSTANCE = new PolyphonicPanelItemType();
   /**
    * Both definitions are static and created on first request, so this type and its scope subclass
    * share them.
    */
   private static ObjectParameter itemParam = null;
   private static DoubleSetting2 dotSizeParam = null;
   static final boolean assertionsDisabled = !PolyphonicPanelItemType.class.desiredAssertionStatus();

   private PolyphonicPanelItemType() {
      super("display_polyphonic_observer_panel_item_widget", 2621);
   }

   /**
    * Lets the scope subclass register under its own name and id.
    */
   protected PolyphonicPanelItemType(String name, int id) {
      super(name, id);
   }

   @Override
   public void registerParams() {
      this.inheritParams(ItemFactoryBase.BASE_TYPE);
   }

   @Override
   protected void registerParamList(List list) {
      super.registerParamList(list);
      // Adds the dot-size setting after the inherited list; the scope type's list only calls this
      // method, so it gets the setting too.
      this.addParam(this.getDotSizeParam(), list);
   }

   @Override
   public void unregisterParams() {
      super.unregisterParams();
   }

   @Override
   public Class getWidgetClass() {
      return PolyphonicPanelItem.class;
   }

   /**
    * Returns an item with no tag bound; initialize is not called here, unlike in
    * PolyphonicPanelItem.newInstance.
    */
   protected PolyphonicPanelItem createItem() {
      return new PolyphonicPanelItem();
   }

   @Override
   public boolean usesFixedSize() {
      return false;
   }

   @Override
   public String getPath() {
      return "core/device/panel/display";
   }

   @Override
   public ObjectParameter getItemParamDef() {
      if (itemParam == null) {
         itemParam = new ResourceParameter("item", 8934, INSTANCE, "float_core.display_polyphonic_observer_panel_item", "item", false, 264);
         itemParam.setAttribute("not_engine", Boolean.TRUE);
      }

      if (!assertionsDisabled && !Assertions.check(itemParam != null)) {
         throw new AssertionError();
      } else {
         return itemParam;
      }
   }

   public DoubleSetting2 getDotSizeParam() {
      if (dotSizeParam == null) {
         // Named dot_size, with id 12117 and a default of 3.0, matching the item's initial value.
         dotSizeParam = new DoubleSetting2("dot_size", 12117, INSTANCE, 3.0, 394, null, null);
      }

      if (!assertionsDisabled && !Assertions.check(dotSizeParam != null)) {
         throw new AssertionError();
      } else {
         return dotSizeParam;
      }
   }

   /**
    * Stores by writing the field directly: id 12117 changes value without onValueChanged, repaint
    * or listener events, unlike setParamValue. Id 7604 has no case here and goes to the
    * superclass.
    */
   protected void setParam(PolyphonicPanelItem item, int id, double value) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 12117:
               item.value = value;
               break;
            default:
               super.storeProperty(item, id, value);
         }

      }
   }

   /**
    * Id 7604 reads the base parameter and id 12117 the dot size; with assertions enabled, a null
    * item or an id of 0 throws AssertionError.
    */
   public double getParam(PolyphonicPanelItem item, int id) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 7604:
               return item.getBaseParam();
            case 12117:
               return item.getValue();
            default:
               return super.getProperty(item, id);
         }
      }
   }

   /**
    * Id 12117 goes through setValue, so a changed size repaints and notifies listeners, while an
    * equal value does nothing.
    */
   public void setParamValue(PolyphonicPanelItem item, int id, double value) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 7604:
               item.setBaseParam(value);
               break;
            case 12117:
               item.setValue(value);
               break;
            default:
               super.setProperty(item, id, value);
         }

      }
   }

   /**
    * Like setParamValue, but calls applyValue directly; id 7604 has no case here and goes to the
    * superclass.
    */
   public void applyParam(PolyphonicPanelItem item, int id, double value) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 12117:
               item.applyValue(value);
               break;
            default:
               super.applyProperty(item, id, value);
         }

      }
   }

   /**
    * Listeners for id 12117 join the item's value listener list, and listeners for id 7604 join
    * its base parameter's list.
    */
   public void addParamListener(PolyphonicPanelItem item, int id, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 7604:
               item.addBaseParamListener(listener);
               break;
            case 12117:
               item.addValueListener(listener);
               break;
            default:
               super.addPropertyListener(item, id, listener);
         }

      }
   }

   /**
    * Counterpart of addParamListener, with the same id routing.
    */
   public void removeParamListener(PolyphonicPanelItem item, int id, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 7604:
               item.removeBaseParamListener(listener);
               break;
            case 12117:
               item.removeValueListener(listener);
               break;
            default:
               super.removePropertyListener(item, id, listener);
         }

      }
   }

   @Override
   public void removePropertyListener(Target target, int id, ParameterValue listener) {
      this.removeParamListener((PolyphonicPanelItem)target, id, listener);
   }

   @Override
   public void addPropertyListener(Target target, int id, ParameterValue listener) {
      this.addParamListener((PolyphonicPanelItem)target, id, listener);
   }

   @Override
   public void applyProperty(Target target, int id, double value) {
      this.applyParam((PolyphonicPanelItem)target, id, value);
   }

   @Override
   public void setProperty(Target target, int id, double value) {
      this.setParamValue((PolyphonicPanelItem)target, id, value);
   }

   @Override
   public double getProperty(Target target, int id) {
      return this.getParam((PolyphonicPanelItem)target, id);
   }

   @Override
   protected void storeProperty(Target target, int id, double value) {
      this.setParam((PolyphonicPanelItem)target, id, value);
   }

   @Override
   public void removeResPropertyListener(Res res, int id, ParameterValue listener) {
      this.removeParamListener((PolyphonicPanelItem)res, id, listener);
   }

   @Override
   public void addResPropertyListener(Res res, int id, ParameterValue listener) {
      this.addParamListener((PolyphonicPanelItem)res, id, listener);
   }

   @Override
   public void applyProperty(Res res, int id, double value) {
      this.applyParam((PolyphonicPanelItem)res, id, value);
   }

   @Override
   public void setProperty(Res res, int id, double value) {
      this.setParamValue((PolyphonicPanelItem)res, id, value);
   }

   @Override
   protected void storeProperty(Res res, int id, double value) {
      this.setParam((PolyphonicPanelItem)res, id, value);
   }

   @Override
   public double getResProperty(Res res, int id) {
      return this.getParam((PolyphonicPanelItem)res, id);
   }

   @Override
   protected ModelObject createWidgetDescriptor() {
      return this.createItem();
   }
}
