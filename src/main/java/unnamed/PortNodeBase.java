package unnamed;

public abstract class PortNodeBase {

    protected abstract void createPorts();
}
