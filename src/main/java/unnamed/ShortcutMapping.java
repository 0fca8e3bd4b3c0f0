package unnamed;

/**
 * A group of shortcut elements, as {@link ShortcutMappingType} describes it: its name and the
 * ordered list of its elements, which {@link ElementGroup} keeps.
 */
public class ShortcutMapping extends ElementGroup
{
   @Override
   public ShortcutMapping getRealElement()
   {
      return this;
   }

   @Override
   public ShortcutMappingType getType()
   {
      return ShortcutMappingType.INSTANCE;
   }
}
