package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.TimelineContentWidget;
import com.drarovan.flt.widget.core.timeline.TimelineContentWidgets;
import com.drarovan.flt.widget.core.timeline.TimelineHeader;
import com.drarovan.flt.widget.core.timeline.TimelineHeaders;
import com.drarovan.flt.widget.core.timeline.TimelineLayout;
import com.drarovan.flt.widget.core.timeline.TrackLaneEditor;
import com.drarovan.flt.widget.core.timeline.TrackTimelineWidget;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Every copyAs* method returns a fresh duplicate made by asNoteEditor, and every get* descriptor
 * accessor returns the shared NoteEditorLayoutWidget singleton.
 */
public abstract class DetailEditorBase extends NoteSequenceClipView implements DetailEditorContract, ClipSlotEditor {

    /** What {@link #setupTimeline} was given: the editor context, the sequence edited and its content. */
    private EditorContext editorContext;
    private SequenceRef sequence;
    private ClipContent clipContent;
    /** The parts {@link #initContent} builds over the timeline. */
    private Target component;
    private TimelineHeader titleWidget;
    private TimelineContentWidget contentWidget;
    private final List<AbstractTimelineRuler> rulers = new ArrayList<>();
    private TrackRef gridModel;

    protected DetailEditorBase() {
    }

    /** Keeps the context, the sequence and its content that the timeline editor works on. */
    protected void setupTimeline(final EditorContext context, final SequenceRef sequence, final ClipContent content) {
        this.editorContext = context;
        this.sequence = sequence;
        this.clipContent = content;
    }

    /** Builds the content over the timeline the sequence lies in, then the title and content rows. */
    protected void initContent() {
        this.component = createContent(getClipSlot(), (AbstractTimelineWidget2) sequence.getContainer(), editorContext);
        this.titleWidget = getTitleWidget();
        this.contentWidget = createContentWidget();
    }

    /** The content built by {@link #initContent}; null before it runs and after removal. */
    public Target getComponent() {
        return component;
    }

    /** Lets go of the content, the rows and the rulers built for the timeline. */
    @Override
    public void onRemoved() {
        component = null;
        titleWidget = null;
        contentWidget = null;
        rulers.clear();
    }

    /** The detail content: the timeline widget the sequence lies in. */
    protected Target createContent(final ClipSlotRef clipRef, final AbstractTimelineWidget2 widget, final EditorContext context) {
        return widget;
    }

    /** The title row: a header over the content's events for the clip in this editor. */
    protected TimelineHeader getTitleWidget() {
        return titleWidget != null ? titleWidget : TimelineHeaders.create(clipContent, getClipSlot(), this);
    }

    /** The content row: the clip on the timeline, drawn from the model and scrolled by the scroll source. */
    protected TimelineContentWidget createContentWidget() {
        return TimelineContentWidgets.create(getClipSlot(), sequence.getContainer(), getModel(), getScrollSource(), usesClipMode());
    }

    /** Whether the sequence is a clip slot's clip. */
    protected boolean usesClipMode() {
        return sequence instanceof ClipSlotRef;
    }

    /** Edit controls are shown while there is content to edit. */
    protected boolean hasEditControls() {
        return clipContent != null;
    }

    /** The bounds of the given time: a zero-length interval there; null without a layout. */
    protected Interval computeBounds(final TimelineLayout layout, final double time, final boolean wholeRange) {
        return layout != null ? new Interval(time, time) : null;
    }

    protected TrackRef getGridModel() {
        return gridModel;
    }

    protected void setGridModel(final TrackRef gridModel) {
        this.gridModel = gridModel;
    }

    /** The document the editor works in: the editor context it was set up with. */
    public EditorContext getDocument() {
        return editorContext;
    }

    /** The sequence as a clip slot; null when it is none. */
    @Override
    public ClipSlotRef getClipSlot() {
        return sequence instanceof ClipSlotRef ? (ClipSlotRef) sequence : null;
    }

    @Override
    public SequenceRef getSequence() {
        return sequence;
    }

    /** The model the timeline's rows draw: the content the editor was set up with. */
    public ClipContent getModel() {
        return clipContent;
    }

    /** What scrolls the timeline's rows: the editor context's timeline settings. */
    public TimelineSettings getScrollSource() {
        return editorContext.getTimelineSettings();
    }

    /** Makes the detail panel's content follow the detail model. */
    protected void buildDetailPanel(final KeyHandle panel, final KeyHandle model) {
        SwitchWidget.bind(panel, model);
    }

    /** Keeps the ruler as one of the editor's rulers. */
    public void attachRuler(final AbstractTimelineRuler ruler) {
        rulers.add(ruler);
    }

    /** A lane editor for the track widget under the ruler. */
    public TrackLaneEditor createEditor(final TrackTimelineWidget trackWidget, final AbstractTimelineRuler ruler) {
        return new TrackLaneEditor(trackWidget, ruler);
    }

    // Creates a copy of this editor through a duplication session.
    public NoteEditor asNoteEditor() {
        // The cast of this to NoteEditor fails with ClassCastException if a subclass other than
        // NoteEditor calls it.
        return 
             (NoteEditor) (new DuplicationSession()).duplicate( (NoteEditor) this);
    }

    /**
     * Always the same INSTANCE, so descriptor identity can be compared with ==.
     */
    public NoteEditorLayoutWidget asLayoutWidget() {
        return NoteEditorLayoutWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getAbstractDescriptor() {
        return asLayoutWidget();
    }

    @Override
    public Res copyAsRes() {
        return asNoteEditor();
    }

    @Override
    public NoteEditorSectionWidget getNoteSequenceType() {
        return asLayoutWidget();
    }

    @Override
    public NoteSequenceClipView copy() {
        return asNoteEditor();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return asLayoutWidget();
    }

    @Override
    public BaseItem copyAsBaseItem() {
        return asNoteEditor();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return asLayoutWidget();
    }

    @Override
    public ItemAccess copyAsItemAccess() {
        return asNoteEditor();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return asLayoutWidget();
    }

    @Override
    public Target copyAsTarget() {
        return asNoteEditor();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return asLayoutWidget();
    }

    @Override
    public ItemLink copyAsItemLink() {
        return asNoteEditor();
    }

    @Override
    public ModelObject copyAsModelObject() {
        return asNoteEditor();
    }

    @Override
    public ItemFactory getItemFactory() {
        return asLayoutWidget();
    }

    @Override
    public Object clone() {
        // Unlike Object.clone, this goes through DuplicationSession instead of a field copy.
        return asNoteEditor();
    }
}
