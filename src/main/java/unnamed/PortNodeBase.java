package unnamed;

/**
 * Base of the nodes that own an input and an output port of one signal type and channel layout;
 * the subclass makes the ports in createPorts.
 */
public abstract class PortNodeBase {
    private SignalType signalType;
    private ChannelLayout channelLayout;
    private Port input;
    private Port output;
    private boolean initialized;

    /** The first step of a create method: the node starts without ports. */
    protected void initNode() {
        input = null;
        output = null;
        initialized = false;
    }

    /** Makes the node's ports. */
    protected void setupPorts() {
        createPorts();
    }

    protected abstract void createPorts();

    /** Ends the construction that a create method began. */
    protected void completeInitialization() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public SignalType getSignalType() {
        return signalType;
    }

    public void setSignalType(final SignalType signalType) {
        this.signalType = signalType;
    }

    public ChannelLayout getChannelLayout() {
        return channelLayout;
    }

    public void setChannelLayout(final ChannelLayout channelLayout) {
        this.channelLayout = channelLayout;
    }

    public Port getInput() {
        return input;
    }

    protected void setInput(final Port input) {
        this.input = input;
    }

    public Port getOutput() {
        return output;
    }

    protected void setOutput(final Port output) {
        this.output = output;
    }
}
