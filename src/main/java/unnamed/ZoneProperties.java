package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The properties of the zones of a multisample zone group, the object a group holds as its
 * "zone_properties". Its users call no members on it.
 */
public class ZoneProperties extends ModelObject
{
   public ZoneProperties()
   {
   }
}
