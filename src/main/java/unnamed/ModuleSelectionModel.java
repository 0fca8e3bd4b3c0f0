package unnamed;

import unnamed.ModuleRegistry.Key;

/**
 * The selection model of a module binding, bound under its registry key with the binding as its context.
 */
public interface ModuleSelectionModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
