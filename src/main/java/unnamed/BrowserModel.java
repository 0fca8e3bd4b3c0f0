/*
 * Takes a module registry key together with the module binding to bind to it.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface BrowserModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
