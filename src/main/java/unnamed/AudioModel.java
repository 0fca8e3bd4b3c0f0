/*
 * Binds an abstract module binding under a ModuleRegistry key; nothing is returned.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface AudioModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
