package unnamed;

/**
 * Type descriptor of toolbar widgets; the toolbar kinds (side browser and others) name it as the
 * type whose properties they start from.
 */
public class ToolbarWidgetType extends BaseItemType {
   public static final ToolbarWidgetType INSTANCE = new ToolbarWidgetType("toolbar_widget", 4976);

   protected ToolbarWidgetType(final String name, final int id) {
      super(name, id);
   }

   /**
    * Takes the properties of the given base type first, then declares this type's own.
    */
   public void initProperties(final ItemDescriptor<?> baseType) {
      setBaseType(baseType);
      initialize();
   }

   public boolean isHidden() {
      return getInstanceClass() == null;
   }
}
