/*
 * Builds a boolean attribute item only through create, which runs base setup and then defaults
 * before completing initialization and asserting validity; its kind, type name and type id are
 * fixed constants.
 */
package unnamed;

public class BoolAttributeItem extends AbstractAttributeItem implements BooleanItem {

   public static BoolAttributeItem create() {
      BoolAttributeItem item = new BoolAttributeItem();
      item.initialize();
      item.completeInitialization();

      assert AssertUtil.ensure(item.isValid());

      return item;
   }

   protected BoolAttributeItem() {}

   protected final void initialize() {
      super.initializeBase();
      initializeDefaults();
   }

   @Override
   public int getKind() {
      return 4;
   }

   @Override
   public String getTypeName() {
      return "bool_attribute_item";
   }

   @Override
   public int getTypeId() {
      return 11;
   }
}
