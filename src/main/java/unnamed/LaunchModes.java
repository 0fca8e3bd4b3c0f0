package unnamed;

/**
 * Setting for the launch mode, whose values are the LaunchMode constants.
 */
public class LaunchModes extends BaseSetting
{
   public static final LaunchModes INSTANCE = new LaunchModes();


   private LaunchModes(  )
   {
      super( "launch_mode", 933 );
   }


   public LaunchMode [] getModes()
   {
      return LaunchMode.values();
   }


   /**
    * The mode at the index, in declaration order; a negative index names no mode.
    */
   public LaunchMode getByIndex( int index )
   {
      return index < 0 ? null : getModes()[index];
   }


   /**
    * Throws ClassCastException if the bound value is not a LaunchMode.
    */
   @Override
   protected void bindValue( ActionBinding binding )
   {
      ( ( LaunchMode ) binding.getValue() ).setOwner( binding );
   }


   @Override
   public LaunchMode [] getValues()
   {
      return getModes();
   }

}
