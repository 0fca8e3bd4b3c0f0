/*
 * A single-method interface that binds a module registry key to a module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface SignatureModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
