/*
 * Receives module bindings, each under a ModuleRegistry key, through its single bind method.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface FxModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
