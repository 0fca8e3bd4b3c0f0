package unnamed;

/**
 * Module spec. Implemented by ConstantMultiplyModule.
 */
public interface ModuleSpec {
    void applyDefaults();
}
