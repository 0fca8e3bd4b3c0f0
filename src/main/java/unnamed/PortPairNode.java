/*
 * A node with one input port named "In" and one output port named "Out". Both ports use the node's
 * signal type and channel layout. create runs init, then completeInitialization, and checks with
 * assertions enabled that the node is initialized.
 */
package unnamed;

public class PortPairNode extends PortNodeBase implements PortContainer {

    protected PortPairNode() {
    }

    public static PortPairNode create() {
        PortPairNode breakPointsInstructions = new PortPairNode();
        breakPointsInstructions.init();
        breakPointsInstructions.completeInitialization();
        if (!assertionsDisabled && !AssertUtil.check(breakPointsInstructions.isInitialized())) {
            throw new AssertionError();
        } else {
            return breakPointsInstructions;
        }
    }

    protected final void init() {
        // The base node setup runs before the ports are set up.
        super.initNode();
        this.setupPorts();
    }

    @Override
    protected void createPorts() {
        // Input and output share the same signal type and channel layout, so what comes in matches
        // what goes out.
        this.setInput(Port.createInput("In", this.getSignalType(), this.getChannelLayout()));
        this.setOutput(Port.createOutput("Out", this.getSignalType(), this.getChannelLayout()));
    }

    static final boolean assertionsDisabled =
            !PortPairNode.class.desiredAssertionStatus();
}
