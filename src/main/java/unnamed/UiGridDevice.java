/*
 * Singleton type descriptor for UiGridState objects, named ui_grid, whose super type is the
 * schema's UI base device. It declares two fields: the boolean has_items, and the list items of
 * UiItemPreset entries held by strong reference. Both descriptors are built lazily into static
 * fields. Generic field access arrives through the Res-typed methods at the end, which cast to
 * UiGridState and call the typed overloads. Each typed overload switches on the field id, handles
 * its own field, and passes every other id to the base descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class UiGridDevice extends ItemDescriptor {
   public static final UiGridDevice INSTANCE = new UiGridDevice();
   /**
    * Field descriptors stay null until hasItemsParam or itemsParam first runs. collectFields calls
    * both, so listing the fields builds them.
    */
   private static BooleanParameter2 hasItemsDescriptor = null;
   private static ListSetting itemsDescriptor = null;

   private UiGridDevice() {
      super("ui_grid", 0xd78);
   }

   @Override
   public void initSuperTypes() {
      // The super type is looked up through getSchema().ui() when this runs, not taken from a
      // static constant.
      this.setSuperType(this.getSchema().ui().baseDevice());
   }

   @Override
   protected void collectFields(List nodes) {
      // Base fields are added first, then has_items, then items.
      super.collectFields(nodes);
      this.addField(this.hasItemsParam(), nodes);
      this.addField(this.itemsParam(), nodes);
   }

   @Override
   public void initFields() {
      // Adds nothing beyond the base class; the two fields are listed in collectFields instead.
      super.initFields();
   }

   @Override
   public Class getObjectClass() {
      return UiGridState.class;
   }

   protected UiGridState newObject() {
      return new UiGridState();
   }

   @Override
   public boolean isInstantiable() {
      return true;
   }

   public UiGridState createObject() {
      return UiGridState.create();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getCategory() {
      return "device/ui";
   }

   public BooleanParameter2 hasItemsParam() {
      if(hasItemsDescriptor == null) {
         // Created on the first call with its name, id and INSTANCE as owner, then returned from
         // the cache on every later call.
         hasItemsDescriptor = new BooleanParameter2("has_items", 0x284b, INSTANCE, false, 389);
      }

      // Like every assertion in this class, this runs only when Java assertions are enabled and
      // leaves the result untouched.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(hasItemsDescriptor != null);

      return hasItemsDescriptor;
   }

   public ListSetting itemsParam() {
      if(itemsDescriptor == null) {
         // The list holds UiItemPreset elements by strong reference. Like has_items, it is built
         // once and cached.
         itemsDescriptor = new ListSetting("items", 0x284c, INSTANCE, UiItemPreset.INSTANCE, ReferenceStrength.STRONG, "item", 0, null, 408);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(itemsDescriptor != null);

      return itemsDescriptor;
   }

   /**
    * Field ids in the switches are decimal forms of the descriptor ids: 10315 is 0x284b
    * (has_items), 10316 is 0x284c (items). Any id change must be made in both places.
    */
   protected void initBooleanField(UiGridState n, int paramId, boolean value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      // The init path assigns the hasItems field directly, whereas setBooleanField goes through
      // setHasItems. Any other id goes to the base class.
      switch(paramId) {
      case 10315:
         n.hasItems = value;
         break;
      default:
         super.initBooleanField(n, paramId, value);
      }

   }

   public boolean getBooleanField(UiGridState n, int paramId) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      // Only has_items is answered here, from getHasItems; other boolean ids are answered by the
      // base descriptor.
      switch(paramId) {
      case 10315:
         return n.getHasItems();
      default:
         return super.getBooleanField(n, paramId);
      }
   }

   public void setBooleanField(UiGridState n, int paramId, boolean value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      switch(paramId) {
      case 10315:
         n.setHasItems(value);
         break;
      default:
         super.setBooleanField(n, paramId, value);
      }

   }

   public void bindBooleanField(UiGridState n, int paramId, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      // Bind and unbind both hand the ParameterValue straight to the state's own hasItems bind and
      // unbind methods.
      switch(paramId) {
      case 10315:
         n.bindHasItems(value);
         break;
      default:
         super.bindBooleanField(n, paramId, value);
      }

   }

   public void unbindBooleanField(UiGridState n, int paramId, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      switch(paramId) {
      case 10315:
         n.unbindHasItems(value);
         break;
      default:
         super.unbindBooleanField(n, paramId, value);
      }

   }

   protected void initListField(UiGridState n, int paramId, List value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      // The given list is stored by direct assignment to the items field, in the same way
      // initBooleanField writes hasItems.
      switch(paramId) {
      case 10316:
         n.items = value;
         break;
      default:
         super.initListField(n, paramId, value);
      }

   }

   /**
    * For the items id, returns whatever getItems gives.
    */
   public List getListField(UiGridState n, int paramId) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      switch(paramId) {
      case 10316:
         return n.getItems();
      default:
         return super.getListField(n, paramId);
      }
   }

   public int getListFieldSize(UiGridState n, int paramId) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      switch(paramId) {
      case 10316:
         // The size comes from getItemCount, not from the list that getListField returns.
         return n.getItemCount();
      default:
         return super.getListFieldSize(n, paramId);
      }
   }

   public ModelObject getListFieldItem(UiGridState n, int paramId, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      // The index must be zero or above. No upper bound is checked at this level.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      switch(paramId) {
      case 10316:
         return n.getItem(index);
      default:
         return super.getListFieldItem(n, paramId, index);
      }
   }

   public int indexOfListFieldItem(UiGridState n, int paramId, ModelObject value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

      switch(paramId) {
      case 10316:
         // The value is cast to UiItemState and then to UiElementState before the search, so a
         // value of any other class throws ClassCastException for this id.
         return n.indexOfItem((UiElementState)(UiItemState)value);
      default:
         return super.indexOfListFieldItem(n, paramId, value);
      }
   }

   protected void insertListFieldItem(UiGridState n, int paramId, ModelObject value, int index) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      switch(paramId) {
      case 10316:
         // The value is cast to UiItemState and inserted at the index; a value of another class
         // throws ClassCastException.
         n.insertItem((UiItemState)value, index);
         break;
      default:
         super.insertListFieldItem(n, paramId, value, index);
      }

   }

   protected void insertListFieldItem(UiGridState n, int paramId, ModelObject value, int index, boolean append) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

      // Works like the four-argument insert, but also forwards the append flag, both to insertItem
      // and to the base class.
      switch(paramId) {
      case 10316:
         n.insertItem((UiItemState)value, index, append);
         break;
      default:
         super.insertListFieldItem(n, paramId, value, index, append);
      }

   }

   protected void clearListField(UiGridState n, int paramId) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      switch(paramId) {
      case 10316:
         // Returns straight after clearing, which ends the method just as a break would.
         n.clearItems();
         return;
      default:
         super.clearListField(n, paramId);
      }
   }

   protected void attachListField(UiGridState n, int paramId, ActionRef value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

      switch(paramId) {
      case 10316:
         // Attach and detach hand the ActionRef to the state's attachItems and detachItems; the
         // asserts require it to be non-null.
         n.attachItems(value);
         break;
      default:
         super.attachListField(n, paramId, value);
      }

   }

   protected void detachListField(UiGridState n, int paramId, ActionRef value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(n != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

      switch(paramId) {
      case 10316:
         n.detachItems(value);
         break;
      default:
         super.detachListField(n, paramId, value);
      }

   }

   @Override
   public ModelObject createDefault() {
      // Default objects come from UiGridState.create(), while instantiate returns a bare new
      // UiGridState.
      return this.createObject();
   }

   // Untyped entry points, delegating to the typed variants above.

   @Override
   protected void detachListField(Res n, int paramId, ActionRef value) {
      // The cast makes Java pick the UiGridState overload; without it, this call would select
      // itself and recurse endlessly. A Res of another class throws ClassCastException here,
      // before any id switch runs.
      this.detachListField((UiGridState)n, paramId, value);
   }

   @Override
   protected void attachListField(Res n, int paramId, ActionRef value) {
      this.attachListField((UiGridState)n, paramId, value);
   }

   @Override
   protected void clearListField(Res n, int paramId) {
      this.clearListField((UiGridState)n, paramId);
   }

   @Override
   protected void insertListFieldItem(Res n, int paramId, ModelObject value, int index, boolean append) {
      this.insertListFieldItem((UiGridState)n, paramId, value, index, append);
   }

   @Override
   protected void insertListFieldItem(Res n, int paramId, ModelObject value, int index) {
      this.insertListFieldItem((UiGridState)n, paramId, value, index);
   }

   @Override
   public int indexOfListFieldItem(Res n, int paramId, ModelObject value) {
      // Same casting delegation as the other Res overloads; the typed method's switch then decides
      // by id.
      return this.indexOfListFieldItem((UiGridState)n, paramId, value);
   }

   @Override
   public ModelObject getListFieldItem(Res n, int paramId, int index) {
      return this.getListFieldItem((UiGridState)n, paramId, index);
   }

   @Override
   public int getListFieldSize(Res n, int paramId) {
      return this.getListFieldSize((UiGridState)n, paramId);
   }

   @Override
   public List getListField(Res n, int paramId) {
      return this.getListField((UiGridState)n, paramId);
   }

   @Override
   protected void initListField(Res n, int paramId, List value) {
      this.initListField((UiGridState)n, paramId, value);
   }

   @Override
   public void unbindBooleanField(Res n, int paramId, ParameterValue value) {
      this.unbindBooleanField((UiGridState)n, paramId, value);
   }

   @Override
   public void bindBooleanField(Res n, int paramId, ParameterValue value) {
      this.bindBooleanField((UiGridState)n, paramId, value);
   }

   @Override
   public void setBooleanField(Res n, int paramId, boolean value) {
      this.setBooleanField((UiGridState)n, paramId, value);
   }

   @Override
   protected void initBooleanField(Res n, int paramId, boolean value) {
      this.initBooleanField((UiGridState)n, paramId, value);
   }

   @Override
   public boolean getBooleanField(Res n, int paramId) {
      return this.getBooleanField((UiGridState)n, paramId);
   }

   @Override
   protected ModelObject instantiate() {
      return this.newObject();
   }
}
