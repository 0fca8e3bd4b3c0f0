/*
 * Interface with a single method, bind, taking a registry key and binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface MetronomeModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
