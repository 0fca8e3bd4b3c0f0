/*
 * One callback that is handed a registry key and a module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface ExportModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
