/*
 * Binds an abstract module binding under a module registry key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface OptionModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
