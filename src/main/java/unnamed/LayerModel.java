package unnamed;

import unnamed.ModuleRegistry.Key;

/**
 * The registry of a theme's style layers, looked up by name; a module binding binds it under its key
 * like its other models.
 */
public interface LayerModel {
    StyleLayer findLayer(String name);

    void addLayer(StyleLayer layer);

    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
