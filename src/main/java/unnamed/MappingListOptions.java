package unnamed;

/**
 * Descriptor of the items of a hardware control's parameter mapping list ({@link MappingRef}). It
 * takes 19985, which no other class uses.
 */
public class MappingListOptions extends ItemDescriptor
{
   public static final MappingListOptions DEFAULT = new MappingListOptions();

   private MappingListOptions()
   {
      super("parameter_mapping", 19985);
   }

   @Override
   public Class getInstanceClass()
   {
      return MappingRef.class;
   }
}
