package unnamed;

public abstract class AbstractModuleDevice {
    public abstract boolean getHandle();

    public abstract void configure();

    protected abstract void declareParameters();
}
