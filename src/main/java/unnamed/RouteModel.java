/*
 * One call binds a module binding under a ModuleRegistry key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface RouteModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
