package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A location of music in the library, as a model object the library root lists. Its users call no
 * members on it.
 */
public abstract class MusicRef extends ModelObject implements MusicItemRef
{
   protected MusicRef()
   {
   }
}
