package unnamed;

/**
 * The type of a manual knob mapping's "mapping_mode" member: its options are the {@link
 * MappingMode}s.
 */
public class MappingModeType extends BaseSetting
{
   public static final MappingModeType INSTANCE = new MappingModeType();

   private MappingModeType()
   {
      super("mapping_mode", 10970);
   }

   @Override
   public MappingMode[] getOptions()
   {
      return MappingMode.values();
   }

   /**
    * The option at the index, in declaration order.
    */
   public MappingMode valueAt(final int index)
   {
      return getOptions()[index];
   }

   @Override
   protected void writeValue(final ActionBinding parameter)
   {
      ((MappingMode) parameter.getSelectedOption()).setBoundParameter(parameter);
   }
}
