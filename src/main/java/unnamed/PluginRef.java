package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A location of plug-ins in the library, as a model object the library root lists. Its users call
 * no members on it.
 */
public abstract class PluginRef extends ModelObject
{
   protected PluginRef()
   {
   }
}
