package unnamed;

import com.drarovan.flt.document.core.master.device.PortConnection;

/**
 * A source that the connection graph resolved for an input port: the node that feeds the port and
 * its output index, and whether the signal reaches the port through a delay.
 */
public class AbstractResolved {

    private final ProcessingNode node;
    private final int index;
    private boolean delayed;

    /**
     * The node is any node of the device graph (an input module, a modulation or sidechain source,
     * a device's input node); null when nothing feeds the port.
     */
    public AbstractResolved(final Object node, final int index) {
        this.node = (ProcessingNode) node;
        this.index = index;
    }

    /**
     * The source the port is connected to, at the port's output index.
     */
    public AbstractResolved(final PortConnection port) {
        this(port.getTarget(), port.getIndex());
    }

    public ProcessingNode getNode() {
        return node;
    }

    public int getIndex() {
        return index;
    }

    public boolean isDelayed() {
        return delayed;
    }

    public void setDelayed(final boolean delayed) {
        this.delayed = delayed;
    }
}
