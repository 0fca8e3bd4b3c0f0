package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The location of the core devices, as a model object the library root holds. Its users call no
 * members on it.
 */
public abstract class FileLocationRef extends ModelObject
{
   protected FileLocationRef()
   {
   }
}
