/*
 * Resolves a key by looking it up in the project and converting the found entry to an action
 * context; the selection is ignored.
 */
package unnamed;

import java.util.Collection;

public abstract class LookupResolver extends ResolverBase {

   @Override
   public ActionContext resolve(Collection selection, Project2 project, String key) {
      return project.lookup(key).toActionContext();
   }

}
