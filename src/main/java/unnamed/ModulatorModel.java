/*
 * Takes a module binding to record under a ModuleRegistry key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface ModulatorModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
