package unnamed;

/**
 * Makes the module slots that device chains declare.
 */
public final class ModuleFactory {

    private ModuleFactory() {
    }

    /** A new slot of the default kind: one that holds the chain's devices. */
    public static ModuleSlot defaultModule() {
        return new DefaultModuleSlot();
    }
}
