package unnamed;

import unnamed.ModuleRegistry.Key;

public abstract class BlankAccordionBase {
    public abstract void bind(Key key, AbstractModuleBinding abstractModuleBinding);

    public abstract void finishInit();

    public abstract boolean isInitialized();

    public abstract void setupDefaults();
}
