/*
 * One method binds a module binding under a registry key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface SyncModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
