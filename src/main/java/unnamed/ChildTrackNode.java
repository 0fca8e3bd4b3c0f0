package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.Iterator;

/**
 * Event inside a parent container that falls back on the container's order for neighbours.
 */
public abstract class ChildTrackNode extends AbstractBoolParameter implements TrackNodeAware, ModelSource, ItemBase, ModelElement {
    protected ChildTrackNode() {
    }

    protected final void setRange(final double start, final double end, final TimedContainer parent) {
        super.setBounds(start, end);
        this.setParent(parent);
    }

    /** The view the event is shown in: the closest container above it that is one. */
    @Override
    public ViewBase getHostView() {
        return findAncestor(ViewBase.class);
    }

    /** The note key of the event, which orders it within its group (TimelineTrack2.insertEvent). */
    public abstract int getKey();

    /** The group (note channel) the event belongs to. */
    public abstract int getGroup();

    /** The index of the slot the event sits in, -1 while it sits in none. */
    public abstract int getSlotIndex();

    /** The kind of track lane the event goes in: an instrument lane or an audio lane (TimelineTrack2.insertEvent). */
    public abstract LaneType getLaneType();

    /** A copy of the event with everything it holds (AbstractNoteContainer copies notes so). */
    public ChildTrackNode copy() {
        return (ChildTrackNode) new com.drarovan.ramona.core.ObjectCopier().copy(this);
    }

    /**
     * Moves the start of the event to the given time, as {@link TimedEvent#trimStart} does for
     * clips; the flag keeps the end where it is.
     */
    public abstract void trimStart(double start, boolean keepEnd, Context context, double offset, int index);

    /** Adds a range to the event (TimelineTrack2.applyNoteEvents, deferred). */
    public abstract void add(RangeSelector range);

    /** Makes the range the event's own, drawn with the given curve (TimelineTrack2.applyNoteEvents). */
    public abstract void setRange(RangeSelector range, CurveShape shape);

    @Override
    public boolean isTrackNode() {
        return true;
    }

    @Override
    public boolean isFixedLength() {
        com.drarovan.ramona.core.CollectionAccessor relation = this.getCollectionAccessor();
        // Fixed length only when the node sits in a relation of one of these two kinds.
        return relation != null && (relation.getRelation().getKind() == 2457 || relation.getRelation().getKind() == 2406);
    }

    @Override
    public boolean isReferenced() {
        // Referenced means some sibling in the same parent links to this node; no parent means
        // false.
        AbstractNoteContainer parentContainer = this.getParentContainer();
        if (parentContainer != null) {
            Iterator<ModelSource> iterator = parentContainer.getChildren().iterator();

            while (iterator.hasNext()) {
                ChildTrackNode node = (ChildTrackNode) iterator.next();
                if (node.getLinked() == this) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public AbstractNoteContainer getParentContainer() {
        return super.getParentContainer();
    }

    @Override
    public TimedEvent getPrevious() {
        TimedEvent previous = super.getPrevious();
        // Falls back to the previous sibling by container index when the superclass has none.
        if (previous == null) {
            AbstractNoteContainer container = this.getParentContainer();
            if (container != null) {
                int index = container.indexOf((ModelSource) this);
                if (index > 0) {
                    return container.getEventAt(index - 1);
                }
            }
        }

        return previous;
    }

    @Override
    public TimedEvent getNext() {
        TimedEvent next = super.getNext();
        if (next == null) {
            AbstractNoteContainer container = this.getParentContainer();
            if (container != null) {
                int index = container.indexOf((ModelSource) this);
                // Bounds check also covers indexOf returning -1 when the node is not in the
                // container.
                if (index >= 0 && index < container.size() - 1) {
                    return container.getEventAt(index + 1);
                }
            }
        }

        return next;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // A child node must always have a parent.
        assert AssertUtil.verify(this.parent != null);

        super.checkInvariants();
    }

    @Override
    public Clippable asClippable() {
        // Clip, view and lane queries delegate to the parent container and return null without
        // one.
        return this.getParentContainer();
    }

    @Override
    public ParamView asParamView() {
        return this.getParentContainer();
    }

    @Override
    public AbstractEventLane asEventLane() {
        return this.getParentContainer();
    }

    @Override
    public void setModel(final Object model) {
        super.setModel((ModelSource) model);
    }
}
