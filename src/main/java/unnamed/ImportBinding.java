package unnamed;

import unnamed.ModuleRegistry.Key;

/**
 * The import model of a module binding, bound under its registry key like the binding's other
 * models (ImportModel is the theme's colour holder that shares the name).
 */
public interface ImportBinding {
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
