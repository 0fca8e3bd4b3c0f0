/*
 * A single bind method that pairs a module registry key with a module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface ViewModel2 {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
