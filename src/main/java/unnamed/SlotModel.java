/*
 * Declares SlotModel, whose one method takes a ModuleRegistry key and module binding.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface SlotModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
