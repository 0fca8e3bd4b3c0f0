/*
 * Takes a binding for a ModuleRegistry key through its one method, bind.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface MidiModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
