package unnamed;

public abstract class AbstractModuleDevice {

    public abstract void configure();

    protected abstract void declareParameters();
}
