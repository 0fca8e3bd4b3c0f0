/*
 * Binds a module binding to a key of the module registry.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface PresetModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
