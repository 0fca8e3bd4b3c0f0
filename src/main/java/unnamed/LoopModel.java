/*
 * Declares adding and removing pairs of doubles, and binding a module key.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

public interface LoopModel {
    void add(double value, double value2);

    void remove(double value, double value2);

    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
