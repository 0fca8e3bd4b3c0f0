package unnamed;

import unnamed.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineKind;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetKind;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Grid widget for clip content; descriptor-like accessors return the shared singleton and
 * instance-like ones return a fresh duplicate.
 */
public abstract class BaseClipContentWidget
        extends BaseNoteGridWidget
        implements BaseClipContentWidgetContract {
    protected BaseClipContentWidget() {
    }

    /** The widget of the sequence, which holds an item for each of its notes. */
    private Target content;

    /**
     * Places the widget of the sequence the widget was set up over in it (a subclass's {@link #createWidget}),
     * with an item for each of its notes, and the lane of the layer it edits, of the type the layer names.
     */
    protected final void initializeContent() {
        content = (Target) createWidget(getModel());
        addChildWidget(content);
        final NoteClipSlotRef layer = getData();
        addChildWidget((Target) createLaneItem(layer, (String) layer.getTextProperty().getValue()));
        showNotes();
    }

    /** Puts a duration item for each note of the sequence into the sequence's widget, in place of those it held. */
    public void showNotes() {
        content.clearChildWidgets();
        for (final Object note : getModel().getGridModel().getEventsBetween()) {
            content.addChildWidget((Target) createDurationItem(new NoteDuration((LaneEvent) note)));
        }
    }

    /** The last step of construction, under the name the content widgets' create methods call it by. */
    public void finishInitialization() {
        completeInitialization();
    }

    /** The settings of the view the widget shows in: its timeline settings. */
    public TimelineSettings getViewSettings() {
        return getTimelineSettings();
    }

    /** The range of time the widget shows: from its time offset over its width. */
    public com.drarovan.flt.widget.core.timeline.TimelineViewRange getRange() {
        return new com.drarovan.flt.widget.core.timeline.TimelineViewRange(getTimeOffset(), getTimeOffset() + getTimelineLength());
    }

    /** Aligns a timeline's range with the given range. */
    protected void syncRange(final com.drarovan.flt.widget.core.timeline.TimelineViewRange timelineRange, final com.drarovan.flt.widget.core.timeline.TimelineViewRange range, final TimelineSettings settings) {
        timelineRange.set(range);
    }

    /** Whether construction has ended (the state the create method asserts): its last step has run. */
    public boolean getInitState() {
        return isSetUp();
    }

    /**
     * Each call starts a new duplication session and returns a new copy; the cast assumes this is
     * a ClipContentNoteSequenceWidget.
     */
    public ClipContentNoteSequenceWidget toContentEditor() {
        DuplicationSession session = new DuplicationSession();
        return (ClipContentNoteSequenceWidget) session.duplicate((ClipContentNoteSequenceWidget) this);
    }

    public ArrangerClipContentWidget getContentWidget() {
        return ArrangerClipContentWidget.INSTANCE;
    }

    @Override
    public void validate()
            throws InvariantFailedException {
        super.validate();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getContentWidget();
    }

    @Override
    public Res getResource() {
        return this.toContentEditor();
    }

    /**
     * Replaces the base version, which always throws, with the shared content-widget singleton.
     */
    @Override
    public ClipNoteSequenceWidgetKind getWidget() {
        return this.getContentWidget();
    }

    /**
     * Overrides the abstract factory, so every instance accessor in the base class yields a
     * duplicate of this widget.
     */
    @Override
    public BaseNoteGridWidget createGrid() {
        return this.toContentEditor();
    }

    @Override
    public NoteSequenceWidget getSequenceWidget() {
        return this.getContentWidget();
    }

    @Override
    public AbstractNoteEditorWidget getNoteEditor() {
        return this.toContentEditor();
    }

    @Override
    public TimelineWidgetKind getWidgetKind() {
        return this.getContentWidget();
    }

    @Override
    public AbstractTimelineWidget getTimelineWidget() {
        return this.toContentEditor();
    }

    @Override
    public TimelineKind getTimelineKind() {
        return this.getContentWidget();
    }

    @Override
    public BackgroundPainter getBackgroundPainter() {
        return this.toContentEditor();
    }

    @Override
    public BaseItemType getItemType() {
        return this.getContentWidget();
    }

    @Override
    public BaseItem getItem() {
        return this.toContentEditor();
    }

    @Override
    public CellWidgetBase getCellWidget() {
        return this.getContentWidget();
    }

    @Override
    public ItemAccess getItemAccess() {
        return this.toContentEditor();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return this.getContentWidget();
    }

    @Override
    public Target getTarget() {
        return this.toContentEditor();
    }

    @Override
    public AbstractSpec getSpec() {
        return this.getContentWidget();
    }

    @Override
    public ItemLink getItemLink() {
        return this.toContentEditor();
    }

    @Override
    public ModelObject getModelObject() {
        return this.toContentEditor();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getContentWidget();
    }

    @Override
    public Object clone() {
        return this.toContentEditor();
    }
}
