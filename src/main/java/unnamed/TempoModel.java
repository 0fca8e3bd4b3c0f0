/*
 * Declares one method, bind, taking a ModuleRegistry key and a module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface TempoModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
