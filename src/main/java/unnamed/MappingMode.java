package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * How a manual knob mapping moves its target: to the knob's position, or by the knob's turns. The
 * options of {@link MappingModeType}, the type of a mapping's "mapping_mode" member.
 */
public enum MappingMode implements NamedBinding
{
   ABSOLUTE,
   RELATIVE;

   private ActionBinding boundParameter;

   /**
    * The key of the mode: its constant's name in lower case.
    */
   @Override
   public String getName()
   {
      return name().toLowerCase();
   }

   @Override
   public int getLength()
   {
      return ordinal();
   }

   @Override
   public int getOrder()
   {
      return MappingModeType.INSTANCE.getId();
   }

   @Override
   public String getLabel()
   {
      return MappingModeType.INSTANCE.getName();
   }

   @Override
   public ActionBinding getDefinition()
   {
      return boundParameter;
   }

   /**
    * Each mode is bound to its parameter once.
    */
   public void setBoundParameter(final ActionBinding parameter)
   {
      assert parameter != null && boundParameter == null;
      boundParameter = parameter;
   }
}
