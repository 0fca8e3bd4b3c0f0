/*
 * Declares one operation, binding a module binding under a registry key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface HistoryModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
