package unnamed;

import unnamed.ModuleRegistry.Key;

/**
 * The base of an accordion model: it is bound into its module binding under a key, set up with
 * its defaults and then finished; it is initialized once both have run.
 */
public abstract class BlankAccordionBase {
    private Key key;
    private AbstractModuleBinding binding;
    private boolean defaultsSet;
    private boolean finished;

    /** Binds the model into the module binding under the key. */
    public void bind(final Key key, final AbstractModuleBinding abstractModuleBinding) {
        this.key = key;
        this.binding = abstractModuleBinding;
    }

    public Key getKey() {
        return key;
    }

    public AbstractModuleBinding getBinding() {
        return binding;
    }

    public void finishInit() {
        finished = true;
    }

    public boolean isInitialized() {
        return defaultsSet && finished;
    }

    public void setupDefaults() {
        defaultsSet = true;
    }
}
