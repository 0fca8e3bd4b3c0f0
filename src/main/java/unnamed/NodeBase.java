package unnamed;

/**
 * A timeline node that holds a breakpoint and a bank (track nodes hand theirs on as their marker and
 * curve source). Track nodes hand themselves on as a node base, then as a timeline node, then as a
 * model object (AbstractTrackNode2's typed accessors), so the base sits on {@link TimelineNode}.
 */
public abstract class NodeBase extends TimelineNode {
    private Breakpoint breakpoint;
    private Bank bank;

    /** The breakpoint the node holds, as {@link #setBreakpoint} stored it. */
    public Breakpoint getBreakpoint() {
        return breakpoint;
    }

    public void setBreakpoint(final Breakpoint breakpoint) {
        this.breakpoint = breakpoint;
    }

    /** The bank the node holds, as {@link #setBank} stored it. */
    public Bank getBank() {
        return bank;
    }

    public void setBank(final Bank bank) {
        this.bank = bank;
    }

    /** A copy of the node, as the node's copy route makes it. */
    public abstract NodeBase copyNode();

    /** The same copy, as a data node. */
    public abstract DataNode copyDataNode();

    /** The same copy, as a model object. */
    public abstract com.drarovan.ramona.core.ModelObject copyModel();

    /** The descriptor of the node's kind. */
    public abstract NodeDescriptor getNodeDescriptor();

    /** The same descriptor, as a kind descriptor. */
    public abstract KindDescriptor getKindDescriptor();
}
