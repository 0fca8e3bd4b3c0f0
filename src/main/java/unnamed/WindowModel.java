/*
 * A single-method interface that takes a ModuleRegistry key and a module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface WindowModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
