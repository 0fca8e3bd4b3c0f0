package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The selection of a clip's editor, the model of the element its clip is edited in (ClipEditWidget):
 * the time range selected, the events of the clip selected with the one current, and the clip content
 * and offsets a region drag takes and moves. As a value block it offers the edits of the selection on
 * those events, each one undo step of the clip's project.
 */
public abstract class ClipEditSelection implements Triggerable {
    /** The document the clip is edited in. */
    protected final TimelineEditor document;
    /** The clip whose events are selected. */
    protected final NoteClip2 clip;
    /** The events selected, in the order they were selected. */
    protected final List<Res> items = new ArrayList<>();
    /** The event selected last; null while none is. */
    protected Res current;
    protected double start;
    protected double end;
    protected double startOffset;
    protected double endOffset;
    /** The clip content the regions a drag adds come from. */
    protected ClipContent source;
    /** Whether the selection is the active one of its editor (a range was set and not cleared). */
    protected boolean active;

    public ClipEditSelection(final TimelineEditor document, final NoteClip2 clip) {
        this.document = document;
        this.clip = clip;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public double getStart() {
        return start;
    }

    @Override
    public double getEnd() {
        return end;
    }

    @Override
    public void setRange(final double min, final double max) {
        start = min;
        end = max;
        active = true;
    }

    @Override
    public void setItems(final Collection items) {
        this.items.clear();
        for (final Object item : items) {
            this.items.add((Res) item);
        }
        current = this.items.isEmpty() ? null : this.items.get(this.items.size() - 1);
    }

    @Override
    public Res getCurrent() {
        return current;
    }

    @Override
    public void select(final Res item) {
        if (!items.contains(item)) {
            items.add(item);
        }
        current = item;
    }

    @Override
    public void add(final Res region) {
        select(region);
    }

    @Override
    public void clearSelection() {
        items.clear();
        current = null;
        start = 0.0;
        end = 0.0;
        active = false;
    }

    @Override
    public void setOffsets(final double startOffset, final double endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void setSource(final ClipContent source) {
        this.source = source;
    }

    // ----- the selection, its resources and life cycle (group 1)

    // ----- group 1 end

    // ----- the edits of the selection's events and their tests (group 2)

    // ----- group 2 end

    // ----- the clip and track edits of the selection and their tests (group 3)

    // ----- group 3 end

    // ----- what the selection supports, its handles, zoom, push and firing (group 4)

    // ----- group 4 end
}
