package unnamed;

import unnamed.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.AxisMapping;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.NoteDragWidget;
import com.drarovan.flt.widget.core.timeline.TimelineComponent;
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
    /** The lane of the layer the widget edits, below the sequence's widget. */
    private Target lane;
    /** The lane chooser beside the lane: the note editor's view of the layer's note expressions. */
    private Target chooser;

    /**
     * Places the widget of the sequence the widget was set up over in it (a subclass's {@link #createWidget}),
     * with an item for each of its notes, the lane of the layer it edits, of the type the layer names, and the
     * lane chooser the note editor makes for the layer.
     */
    protected final void initializeContent() {
        content = (Target) createWidget(getModel());
        addChildWidget(content);
        final NoteClipSlotRef layer = getData();
        lane = (Target) createLaneItem(layer, (String) layer.getTextProperty().getValue());
        addChildWidget(lane);
        chooser = getEditorContext().createLoadingView((AbstractCompositeView) layer);
        addChildWidget(chooser);
        showNotes();
    }

    /** The layer named another type: its lane of that type, made in the old one's place. */
    private final ParameterValue laneChange = event -> {
        final int index = indexOfChildWidget(lane);
        removeChildWidget(lane);
        lane.dispose();
        lane = (Target) createLaneItem(getData(), (String) getData().getTextProperty().getValue());
        insertChildWidget(lane, index);
        layoutChildren();
    };

    /** Shown in a window, the widget's lane follows the type the layer names. */
    @Override
    protected void onAttach(final AttachEvent event) {
        super.onAttach(event);
        getData().getTextProperty().addListener(laneChange);
    }

    /** Taken out of the window (another clip shown), the widget no longer follows the layer. */
    @Override
    protected void onDetach(final DetachEvent event) {
        getData().getTextProperty().removeListener(laneChange);
        super.onDetach(event);
    }

    /** The duration item made for each note, by the note; a note taken out and put back gets its own again. */
    private final java.util.Map<Object, Target> items = new java.util.HashMap<>();

    /**
     * Keeps a duration item for each note of the sequence in the sequence's widget: a note the sequence
     * gained gets its item, in the sequence's order; the item of a note it lost goes. The item of a note it
     * still holds stays, following the note it is bound to.
     */
    public void showNotes() {
        final java.util.List<?> notes = getModel().getGridModel().getEventsBetween();
        final java.util.Set<Object> held = new java.util.HashSet<>(notes);
        for (final java.util.Map.Entry<Object, Target> item : items.entrySet()) {
            if (!held.contains(item.getKey())) {
                content.removeChildWidget(item.getValue());
            }
        }
        for (int i = 0; i < notes.size(); i++) {
            final Target item = items.computeIfAbsent(notes.get(i),
                note -> follow((DurationItem) createDurationItem(new NoteDuration((LaneEvent) note))));
            if (content.indexOfChildWidget(item) < 0) {
                content.insertChildWidget(item, Math.min(i, content.getChildWidgetCount()));
            }
        }
        layoutChildren();
    }

    /** The item, laid out again as the note it stands for moves or changes its length. */
    private Target follow(final DurationItem item) {
        final ParameterValue layout = value -> layoutChildren();
        ((NoteDragWidget) item.getTarget()).getPositionProperty().addListener(layout);
        item.getLayout().getLengthProperty().addListener(layout);
        return item;
    }

    /** The widget takes its bounds, and lays its parts out over them. */
    @Override
    public void setBounds(final long x, final long y, final long width, final long height) {
        super.setBounds(x, y, width, height);
        layoutChildren();
    }

    /**
     * Lays the parts out: the lane of the layer along the bottom while it shows, as high as it or the
     * lane chooser at its right end asks for and at least its smallest height, the sequence's widget
     * over the rest. The widget's time axis, by which its lane draws the notes, takes the zoom of the
     * editor the widget edits in; each
     * note's item spans its note's time on that axis, at its key's row: the pixels at which the pitch
     * axis over the widget's height, that of the note editor's pen, gives the note's key.
     */
    @Override
    protected void layoutChildren() {
        if (content == null) {
            return;
        }
        final com.drarovan.base.geom.Size choices = chooser.getChildWidget(0).preferredSize();
        final long asked = Math.max(Math.max(lane.preferredSize().getHeight(), choices.getHeight()),
            ((TimelineComponent) lane).getSizeLimits().getMinimum());
        final int laneHeight = lane.isVisible() ? (int) Math.min(getHeight(), asked) : 0;
        final long choicesWidth = Math.min(getWidth(), choices.getWidth());
        content.setBounds(0, 0, getWidth(), getHeight() - laneHeight);
        lane.setBounds(0, getHeight() - laneHeight, getWidth() - choicesWidth, laneHeight);
        chooser.setBounds(getWidth() - choicesWidth, getHeight() - laneHeight, choicesWidth, laneHeight);
        layOut(chooser);
        setPixelsPerBeat(1.0 / getEditorContext().getZoomModel().getSecondsPerPixel());
        for (final java.util.Map.Entry<Object, Target> note : items.entrySet()) {
            final DurationItem item = (DurationItem) note.getValue();
            if (item.getParent() != content) {
                continue;
            }
            final double start = ((Number) ((NoteDragWidget) item.getTarget()).getPositionProperty().getValue()).doubleValue();
            final double length = ((Number) item.getLayout().getLengthProperty().getValue()).doubleValue();
            final long x = (long) beatsToPixels(start);
            final int key = ((AbstractPlayableClip) note.getKey()).getKey();
            final long above = (long) AxisMapping.valueToPixel(key + 1, getHeight(), 0.0, 128.0, 1.0);
            item.setBounds(x, above + 1, (long) beatsToPixels(start + length) - x,
                (long) AxisMapping.valueToPixel(key, getHeight(), 0.0, 128.0, 1.0) - above);
        }
    }

    /** Lays the widget's children out, and theirs in turn. */
    private static void layOut(final Target widget) {
        widget.layoutChildren();
        for (final Target child : widget.getChildren()) {
            layOut(child);
        }
    }

    /**
     * A press with the selection button on a note's item drags the note by the time the pointer covers, at
     * the zoom of the arranger the widget is shown in, through the editor of the arranger's selection as a
     * clip's drag is: one undo step.
     */
    @Override
    protected ActionBase2 createDragAction(final MouseButton button, final double x, final double y,
        final DragPoint dragPoint, final int modifiersEx) {
        final com.drarovan.flt.widget.core.timeline.ArrangerEditor editor =
            findAncestor(com.drarovan.flt.widget.core.timeline.ArrangerEditor.class);
        for (final java.util.Map.Entry<Object, Target> note : items.entrySet()) {
            final Target item = note.getValue();
            final double itemX = x - content.getX() - item.getX();
            final double itemY = y - content.getY() - item.getY();
            if (editor != null && button == MouseButton.SELECTION && item.getParent() == content
                && itemX >= 0 && itemX < item.getWidth() && itemY >= 0 && itemY < item.getHeight()) {
                return new com.drarovan.flt.widget.core.timeline.interaction.EventDragAction(
                    new com.drarovan.flt.widget.core.timeline.ArrangerClipDrag(editor.getClipSelection(),
                        editor.getPixelsPerBeat(), this), note.getKey(), java.util.List.of(note.getKey()),
                    editor.getClipSelection());
            }
        }
        return super.createDragAction(button, x, y, dragPoint, modifiersEx);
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
    public AbstractTimelineWidget toTimelineWidget() {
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
