/*
 * Binds a module registry key to an abstract module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface SearchModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
