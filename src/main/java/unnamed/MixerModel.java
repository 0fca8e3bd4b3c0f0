/*
 * Takes a module binding for a ModuleRegistry key through its one method, bind.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface MixerModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
