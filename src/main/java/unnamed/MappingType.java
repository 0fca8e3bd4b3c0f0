package unnamed;

/**
 * Descriptor of the mappings object a controller's document state holds: the one object its
 * "mappings" parameter refers to strongly (ControlSurfaceDocumentState), held there as a
 * {@link MappingsRef}. Its name follows its siblings' pattern (ShortcutMappingType is
 * "shortcut_mapping"); its id is 31000.
 */
public class MappingType extends ItemDescriptor
{
   public static final MappingType INSTANCE = new MappingType();

   private MappingType()
   {
      super("mapping", 31000);
   }

   protected MappingType(String typeName, int typeID)
   {
      super(typeName, typeID);
   }

   @Override
   public Class getInstanceClass()
   {
      return MappingsRef.class;
   }
}
