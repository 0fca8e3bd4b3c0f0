package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Setting for the side of the crossfader a track plays on, whose values are the CrossfadeMode constants.
 */
public class CrossfadeModes extends BaseSetting
{
   public static final CrossfadeModes INSTANCE = new CrossfadeModes();


   private CrossfadeModes(  )
   {
      // The id and name are those every CrossfadeMode constant names (getOrder, getLabel).
      super( "crossfade_mode", 953 );
   }


   public CrossfadeMode [] getModes()
   {
      return CrossfadeMode.values();
   }


   @Override
   protected void bindValue( ActionBinding binding )
   {
      ( ( CrossfadeMode ) binding.getValue() ).setOwner( binding );
   }


   @Override
   public NamedBinding [] getOptions()
   {
      return getModes();
   }

}
