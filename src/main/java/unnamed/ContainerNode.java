package unnamed;

/**
 * Typical tree node: a model object whose children are tree nodes (callers look one up as an
 * ancestor of a model object, and copy the channel nodes below it through a duplication session).
 */
public class ContainerNode extends com.drarovan.ramona.core.ModelObject implements NodeContainer {

    private final ChildList children = new ChildList();
    private ChildNode parent;
    private Object value;

    public ContainerNode() { this(null); }

    public ContainerNode(Object value) {
        this.value = value;
    }

    @Override
    public IndexedCollection getChildren() { return children; }

    /** The child at the index, in the order the children were added. */
    public ChildElement getChild(int index) { return (ChildElement) children.get(index); }

    /** The number of children the node holds. */
    public int getChildCount() { return children.size(); }
    @Override
    public boolean isLeaf() { return false; }

    /**
     * The child is added first, then attached; children that are not ChildNode get no parent link.
     */
    public void addChild(Object child) {
        children.add(child);

        if (child instanceof ChildNode) {   // in case of containers, update their parent
            ((ChildNode) child).attachTo(this);
        }
    }

    @Override
    public void setParent(ChildNode x) { parent = x; }

    /** Starts the node's members again from their defaults: forgets the member values it keeps. */
    protected void reset() { clearState(); }

    /** Sets the node up after a reset: the model object's first step. */
    protected void setupDefaults() { initialize(); }

    /** Ends the construction that a create method began. */
    protected void postInit() { finishInit(); }

    /**
     * Concatenating the Class object gives its "class ..." form, not the simple name.
     */
    @Override
    public String toString() { return "{" + ContainerNode.class + "=" + value + "}"; }
}
