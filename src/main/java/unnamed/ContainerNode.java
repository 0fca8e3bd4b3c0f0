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

    /** A node whose children are the container's lanes, as a painter walks a clip's lanes. */
    public static ContainerNode of(final Container container) {
        final ContainerNode node = new ContainerNode(container);
        for (final EventLane lane : container.getLanes()) {
            node.addChild(lane);
        }
        return node;
    }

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

    /**
     * Paints the split range into the session: each child track item that both filters accept
     * paints the part of its range within the clip and range bounds, with the phases at both ends.
     */
    public void paint(double start, double length, double origin, double clipStart, double clipEnd,
            double rangeStart, double rangeEnd, int cycle, Object startPhase, Object endPhase,
            PaintSession session, boolean repeat, PathConnector clip, Filter filter, Filter itemFilter) {
        for (int i = 0; i < children.size(); i++) {
            final Object child = children.get(i);
            if (child instanceof TrackItem item && filter.accepts(item) && itemFilter.accepts(item)) {
                item.paint(start, length, origin, clipStart, clipEnd, rangeStart, rangeEnd, cycle, startPhase,
                        endPhase, session, repeat, clip);
            }
        }
    }

    /**
     * Paints the range into the session: each child track item the filter accepts, in the order
     * given (lane by lane, latest first for a reverse-time order), as the first cycle.
     */
    public void paint(double start, double length, double origin, EventOrder order, PaintSession session,
            boolean repeat, PathConnector clip, EventFilter filter) {
        final java.util.List<TrackItem> items = new java.util.ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            final Object child = children.get(i);
            if (child instanceof TrackItem item && filter.accepts(item)) {
                items.add(item);
            }
        }
        if (order == EventOrder.BY_LANES_REVERSE_TIME) {
            items.sort(java.util.Comparator.comparingInt(TrackItem::getLane)
                    .thenComparing(java.util.Comparator.comparingInt(TrackItem::getIndex).reversed()));
        }
        for (final TrackItem item : items) {
            item.paint(start, length, origin, 0, session, clip);
        }
    }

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
