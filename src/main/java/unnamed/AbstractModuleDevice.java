package unnamed;

public abstract class AbstractModuleDevice {
    // NP-TODO boolean getHandle(): called on a subclass that does not have it

    public abstract void configure();

    protected abstract void declareParameters();
}
