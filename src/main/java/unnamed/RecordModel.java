/*
 * A record model that binds a module registry key to a module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface RecordModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
