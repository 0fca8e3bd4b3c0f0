/*
 * Declares a single method that binds a module binding under a registry key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface SceneModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
