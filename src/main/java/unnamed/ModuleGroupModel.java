package unnamed;

import unnamed.ModuleRegistry.Key;

/**
 * The group model of a module binding, bound under its registry key with the binding as its context.
 */
public interface ModuleGroupModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
