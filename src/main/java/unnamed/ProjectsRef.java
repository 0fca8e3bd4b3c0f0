package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The location of the user's projects, as a model object the library root holds. Its users call
 * no members on it.
 */
public abstract class ProjectsRef extends ModelObject
{
   protected ProjectsRef()
   {
   }
}
