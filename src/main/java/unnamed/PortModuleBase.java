package unnamed;

/**
 * A module with one input and one output port (InOutModule): a port node built by the module's
 * create method in the steps the modules name (initModule, buildPorts, finishCreation), the
 * subclass declaring its ports in declarePorts from the module's signal type and channel layout.
 */
public abstract class PortModuleBase extends PortNodeBase {

    /** The first step of a create method: the module starts without ports. */
    protected void initModule() {
        initNode();
    }

    /** Makes the module's ports, as the subclass declares them. */
    protected void buildPorts() {
        setupPorts();
    }

    @Override
    protected final void createPorts() {
        declarePorts();
    }

    /** Declares the module's ports (setInput and setOutput). */
    protected abstract void declarePorts();

    /** Ends the construction that a create method began. */
    protected void finishCreation() {
        completeInitialization();
    }

    /** Whether the module is built: its creation finished and both its ports made. */
    public boolean validate() {
        return isInitialized() && getInput() != null && getOutput() != null;
    }

    /** The signal type the module's ports carry. */
    protected SignalType getPortContext() {
        return getSignalType();
    }

    /** The channel layout of the module's ports. */
    protected ChannelLayout getPortLayout() {
        return getChannelLayout();
    }
}
