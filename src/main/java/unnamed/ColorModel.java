/*
 * Declares one operation, bind, taking a ModuleRegistry key and a module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface ColorModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
