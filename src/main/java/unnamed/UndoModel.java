/*
 * Declares one binding call, pairing a registry key with a module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface UndoModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
