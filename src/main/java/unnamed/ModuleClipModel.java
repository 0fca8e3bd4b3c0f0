package unnamed;

import unnamed.ModuleRegistry.Key;

/**
 * The clip model of a module binding, bound under its registry key with the binding as its context
 * (the ClipModel of AbstractModuleBinding; {@link ClipModel} is the border theme that shares the name).
 */
public interface ModuleClipModel {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
