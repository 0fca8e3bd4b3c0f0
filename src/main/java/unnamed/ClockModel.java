/*
 * Declares one operation that binds a module binding under a ModuleRegistry key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface ClockModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
