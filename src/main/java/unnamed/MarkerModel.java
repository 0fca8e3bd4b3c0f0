/*
 * Takes a module registry key and the module binding to bind it to.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface MarkerModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
