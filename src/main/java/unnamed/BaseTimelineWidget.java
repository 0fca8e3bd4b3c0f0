/*
 * Splits a note editor widget's descriptor calls between two sources. Calls asking for a kind or
 * spec return getWidget(), and the rest return createGrid(). getWidget throws
 * IllegalStateException here, so a subclass that does not override it fails on each kind or spec
 * call, such as getItemDescriptor or getTimelineKind. createGrid is abstract, and every call
 * reaches the subclass's implementation, which may build a new object each time.
 */
package unnamed;

import unnamed.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineKind;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetKind;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseTimelineWidget
        extends AbstractNoteEditorWidget
        implements BaseTimelineWidgetContract {
    protected BaseTimelineWidget() {
    }

    /**
     * Final and empty; initializeGrid calls it as its last step, and subclasses cannot override
     * it.
     */
    protected final void initializeTimeline() {
    }

    public abstract BaseNoteGridWidget createGrid();

    public ClipNoteSequenceWidgetKind getWidget() {
        // Throws unless overridden; BaseClipContentWidget overrides it to return the arranger
        // clip-content singleton.
        throw new IllegalStateException();
    }

    @Override
    public void validate()
            throws InvariantFailedException {
        super.validate();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getWidget();
    }

    @Override
    public Res getResource() {
        // Returns whatever createGrid returns on each call, with no caching here.
        return this.createGrid();
    }

    @Override
    public NoteSequenceWidget getSequenceWidget() {
        return this.getWidget();
    }

    @Override
    public AbstractNoteEditorWidget getNoteEditor() {
        return this.createGrid();
    }

    @Override
    public TimelineWidgetKind getWidgetKind() {
        return this.getWidget();
    }

    /**
     * The descriptor's timeline widget, as createGrid makes it; named apart from the painter's
     * getTimelineWidget, the timeline widget the painter lies in.
     */
    public AbstractTimelineWidget toTimelineWidget() {
        return this.createGrid();
    }

    @Override
    public TimelineKind getTimelineKind() {
        return this.getWidget();
    }

    @Override
    public BackgroundPainter getBackgroundPainter() {
        return this.createGrid();
    }

    @Override
    public BaseItemType getItemType() {
        return this.getWidget();
    }

    @Override
    public BaseItem getItem() {
        return this.createGrid();
    }

    @Override
    public CellWidgetBase getCellWidget() {
        return this.getWidget();
    }

    @Override
    public ItemAccess getItemAccess() {
        return this.createGrid();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return this.getWidget();
    }

    @Override
    public Target getTarget() {
        return this.createGrid();
    }

    @Override
    public AbstractSpec getSpec() {
        return this.getWidget();
    }

    @Override
    public ItemLink getItemLink() {
        return this.createGrid();
    }

    @Override
    public ModelObject getModelObject() {
        return this.createGrid();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getWidget();
    }

    @Override
    public Object clone() {
        // Returns createGrid's result rather than a field copy from Object.clone.
        return this.createGrid();
    }
}
