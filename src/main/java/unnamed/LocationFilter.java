package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The filter of a library location that a metadata record or a selectable folder holds, as a model
 * object. Its users call no members on it.
 */
public abstract class LocationFilter extends ModelObject
{
   protected LocationFilter()
   {
   }
}
