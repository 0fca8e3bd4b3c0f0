package unnamed;

import java.util.Collection;

/**
 * Resolves a key, for a selection of a project, to the context an action runs in; a subclass
 * gives the way it looks the key up.
 */
public abstract class ResolverBase {
   public abstract ActionContext resolve(Collection selection, Project2 project, String key);
}
