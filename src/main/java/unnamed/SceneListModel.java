/*
 * Declares a single operation that binds a module binding under a registry key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface SceneListModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
