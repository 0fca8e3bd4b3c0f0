package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The location of the user's library, as a model object the library root holds. Its users call no
 * members on it.
 */
public abstract class MyLibraryRef extends ModelObject
{
   protected MyLibraryRef()
   {
   }
}
