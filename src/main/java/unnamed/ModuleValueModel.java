package unnamed;

import unnamed.ModuleRegistry.Key;

/**
 * A value model of a module binding, bound under its registry key with the binding as its context.
 */
public interface ModuleValueModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
