package unnamed;

/**
 * Setting for the launch release action, whose values are the ReleaseAction constants.
 */
public class ReleaseActions extends BaseSetting
{
   public static final ReleaseActions INSTANCE = new ReleaseActions();


   private ReleaseActions(  )
   {
      super( "launch_release_action", 4816 );
   }


   public ReleaseAction [] getActions()
   {
      return ReleaseAction.values();
   }


   /**
    * The action whose value is the index: -1 gives DEFAULT, 0 to 3 the concrete actions; any
    * other index names no action.
    */
   public ReleaseAction getByIndex( int index )
   {
      for ( final ReleaseAction action : getActions() )
      {
         if ( action.getLength() == index )
            return action;
      }
      return null;
   }


   /**
    * Throws ClassCastException if the bound value is not a ReleaseAction.
    */
   @Override
   protected void bindValue( ActionBinding binding )
   {
      ( ( ReleaseAction ) binding.getValue() ).setHandler( binding );
   }


   @Override
   public ReleaseAction [] getValues()
   {
      return getActions();
   }

}
