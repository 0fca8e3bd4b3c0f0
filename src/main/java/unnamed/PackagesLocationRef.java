package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The location of the installed packages, as a model object the library root holds. Its users
 * call no members on it.
 */
public abstract class PackagesLocationRef extends ModelObject
{
   protected PackagesLocationRef()
   {
   }
}
