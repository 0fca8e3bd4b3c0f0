package unnamed;

public abstract class PortNodeBase {
    public abstract void completeInitialization();

    public abstract boolean isInitialized();

    protected abstract void createPorts();
}
