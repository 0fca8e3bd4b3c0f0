/*
 * Lets an implementer bind a module binding under a registry key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface SendModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
