package unnamed;

public abstract class PortNodeBase {
    // NP-TODO void completeInitialization(): called on a subclass that does not have it

    // NP-TODO boolean isInitialized(): called on a subclass that does not have it

    protected abstract void createPorts();
}
