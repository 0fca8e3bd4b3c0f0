package unnamed;

/**
 * An importer that takes modules: a module node accepting a sample importer hands itself over to
 * it (ModuleNode.accept).
 */
public interface ModuleImporter {
    void importModule(ModuleNode module);
}
