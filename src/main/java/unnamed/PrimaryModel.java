/*
 * Binds a module binding under a module registry key through its one method.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface PrimaryModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
