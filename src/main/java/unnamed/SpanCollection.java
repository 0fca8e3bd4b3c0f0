package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The spans of a track element (each a range from a start to an end index), held in the order a
 * subclass inserts them; each span can be marked active. The collection belongs to the track it
 * is attached to.
 */
public abstract class SpanCollection extends ModelObject {

    /** The track the collection is attached to. */
    protected Object owner;

    private final List spans = new ArrayList();
    private final Set activeSpans = new HashSet();

    protected SpanCollection() {
    }

    protected void attach(AbstractCompingTrack abstractCompingTrack) {
        owner = abstractCompingTrack;
    }

    /**
     * Told once the collection is attached to its track; a subclass takes up its track here.
     */
    protected void onAttached() {
        assert owner != null;
    }

    /**
     * Told after a span became active (true) or inactive (false).
     */
    protected void onActiveChanged(boolean bl) {
        assert AssertUtil.checkCondition(activeSpans.size() <= spans.size());
    }

    /** Adds the span from start to end, where the subclass keeps it. */
    protected abstract void insertRange(int start, int end);

    /** Takes the span from start to end out, as the subclass does that. */
    protected abstract void removeRange(int start, int end);

    /** The spans, in their order; the list can't be changed through this view. */
    public List getSpans() {
        return Collections.unmodifiableList(spans);
    }

    public Object getAt(int index) {
        return spans.get(index);
    }

    protected void insertAt(Object span, int index) {
        spans.add(index, span);
    }

    /**
     * Marks the span active or inactive; only a change is told to onActiveChanged.
     */
    public void setActive(Object span, boolean active) {
        final boolean changed = active ? activeSpans.add(span) : activeSpans.remove(span);
        if (changed) {
            onActiveChanged(active);
        }
    }

    /**
     * Every active span is one of the collection's spans.
     */
    public void checkInvariants() throws InvariantFailedException {
        assert AssertUtil.checkCondition(spans.containsAll(activeSpans));
    }

    public abstract ItemDescriptor getDefaultTypeView();

    public abstract com.drarovan.ramona.core.Res createCopyView();

    public abstract SpanDescriptor getDefaultKindView();

    public abstract SortedSpanBase createCopyHandle();

    public abstract SortedDescriptor getDefaultTypeHandle();

    public abstract SpanObject createCopyRef();

    public abstract ModelObject createCopyState();

    public abstract ItemFactory getDefaultTypeState();
}
