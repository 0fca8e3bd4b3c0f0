/*
 * A single method that binds a module registry key to an abstract module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface ActionModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
