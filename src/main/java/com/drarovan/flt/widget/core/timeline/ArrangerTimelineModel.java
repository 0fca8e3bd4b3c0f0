package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackTimeline;
import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AbstractTrack;
import unnamed.AudioClipData;
import unnamed.BoolValue;
import unnamed.BooleanSetting;
import unnamed.ChannelTrack;
import unnamed.ClipEditWidget;
import unnamed.ClipTiming;
import unnamed.Cursor2;
import unnamed.DeviceEventSink;
import unnamed.EditorContext;
import unnamed.EditorState;
import unnamed.EventHandler;
import unnamed.EventSink;
import unnamed.ItemProvider2;
import unnamed.KeyHandle;
import unnamed.ListenerList;
import unnamed.LoopRange;
import unnamed.PositionalSelector;
import unnamed.ProjectView;
import unnamed.RenderOptions;
import unnamed.RulerSettings;
import unnamed.SequenceListener;
import unnamed.SequenceProvider;
import unnamed.SlotBounce;
import unnamed.SnapSettings;
import unnamed.ParameterValue;
import unnamed.GridSettings;
import unnamed.BooleanValue;
import unnamed.TimeGrid;
import unnamed.TimePosition;
import unnamed.Timeline;
import unnamed.TimelineEditorState;
import unnamed.Triggerable;
import unnamed.ValueBlock;

/**
 * The timeline model of an arranger editor: the clip slot its arrangement timeline is attached to.
 * Its content is the project's root track group, its items the clips the group's tracks hold on
 * the arrangement, from time zero to the end of the last of them; it is the provider of its own
 * sequence, the editor state whose tools and zoom step the arranger's widgets paint and edit with,
 * and its grid's snap settings: the toggles of the project's grid settings.
 */
public class ArrangerTimelineModel implements Timeline, SequenceProvider, SnapSettings {
    private final ArrangerEditor editor;
    private final TimeGrid grid;
    private final TimelineEditorState editorState;
    private final ObjectValue start = new ObjectValue(0.0);
    private final ObjectValue end = new ObjectValue(0.0);
    private final ObjectValue content;
    private final BoolValue rulersVisible = new BoolValue(true);
    private final ListenerList<EventHandler> changeSource = new ListenerList<>();
    private final Map<AbstractTimelineWidget2, EventHandler> widgetHandlers = new HashMap<>();
    private final SlotBounce bounce = new SlotBounce();
    private boolean active;
    /** What tells the model's handlers of its changes: its clip and change event. */
    private final EventSink changes = new EventSink() {
        @Override
        public void addListener(final EventHandler eventHandler) {
            changeSource.addListener(eventHandler);
        }

        @Override
        public void removeListener(final EventHandler eventHandler) {
            changeSource.removeListener(eventHandler);
        }
    };

    /**
     * The model of the editor's arrangement; its grid is a beat at the transport's time signature,
     * snapping as the model's settings say, at the time per pixel given.
     */
    public ArrangerTimelineModel(final ArrangerEditor editor, final java.util.function.DoubleSupplier timePerPixel) {
        this.editor = editor;
        final unnamed.GridLevel beat = new unnamed.GridLevel(unnamed.GridUnit.BEAT, 1,
            editor.getProject().getTransport().getTimeSignature().getEncodedSignature());
        this.grid = new unnamed.BeatGrid(beat, this, editor.getProject().getGridSettings(), timePerPixel);
        this.content = new ObjectValue(editor.getProject().getRootGroup());
        this.editorState = new TimelineEditorState(this, editor.getProject().getGridSettings(), null, null,
            editor.getProject().getView(), null, null);
        refresh();
    }

    /** The end follows the last end of the arrangement's clips; the handlers of the model hear of it. */
    public void refresh() {
        double last = 0.0;
        for (final Object clip : getItems()) {
            last = Math.max(last, ((unnamed.Clip3) clip).getEnd());
        }
        if (!Double.valueOf(last).equals(end.getValue())) {
            end.setValue(last);
        }
        for (final EventHandler handler : new ArrayList<>(changeSource.getListeners())) {
            handler.eventOccurred(null);
        }
    }

    // The timeline.

    /** The ruler over the arrangement, where the editor holds one. */
    @Override
    public AbstractTimelineRuler getRuler() {
        final List<?> rulers = editor.findChildren(AbstractTimelineRuler.class, true);
        return rulers.isEmpty() ? null : (AbstractTimelineRuler) rulers.get(0);
    }

    /** The transport's play position. */
    @Override
    public double getPosition() {
        return editor.getProject().getTransport().getPlayPosition();
    }

    // The clip slot.

    @Override
    public EventSink getClip() {
        return changes;
    }

    @Override
    public SequenceProvider getSequenceProvider() {
        return this;
    }

    /** The parameters of the arrangement: its project's. */
    @Override
    public Object getParameters() {
        return editor.getProject();
    }

    /** The group's tracks, each a lane of the arrangement. */
    @Override
    public List getLanes() {
        return tracks(false);
    }

    @Override
    public EditorState getEditorState() {
        return editorState;
    }

    /** Valid while the editor is the view its project is shown in. */
    @Override
    public boolean isValid() {
        final com.drarovan.ramona.core.ProjectView view =
            com.drarovan.ramona.core.ProjectView.of((com.drarovan.ramona.core.DocumentNode) editor.getProject());
        return view != null && view.getView() == editor;
    }

    @Override
    public LoopRange getEnabledRange() {
        return this::hasContent;
    }

    /** The item in focus: the first selected one that provides items, else none. */
    @Override
    public ItemProvider2 getSelection() {
        final List<ItemProvider2> selected = getSelectedItems();
        return selected.isEmpty() ? null : selected.get(0);
    }

    /** The arrangement's track timeline: on its grid. */
    @Override
    public TrackTimeline getTrackTimeline() {
        return () -> getGrid();
    }

    /** The group whose tracks' clip slots make the launcher. */
    @Override
    public Object getLauncherSlot() {
        return editor.getProject().getRootGroup();
    }

    @Override
    public String getName() {
        return editor.getProject().getName();
    }

    /** The tracks selected in the project's view. */
    @Override
    public List getSelectedLanes() {
        return tracks(true);
    }

    @Override
    public TimelineEditor getTimelineEditor() {
        return editor.getDocument().getDocument();
    }

    /** The arrangement is no clip: it has no clip editing data. */
    @Override
    public ClipEditWidget getClipData() {
        return null;
    }

    /** The arrangement is no clip: it holds no audio. */
    @Override
    public AudioClipData getAudioData() {
        return null;
    }

    /** The items selected in the project's view that provide items. */
    @Override
    public List<ItemProvider2> getSelectedItems() {
        final List<ItemProvider2> items = new ArrayList<>();
        for (final Object item : selected()) {
            if (item instanceof ItemProvider2) {
                items.add((ItemProvider2) item);
            }
        }
        return items;
    }

    /** The clips of the group's tracks on the arrangement. */
    @Override
    public List getItems() {
        final List clips = new ArrayList();
        for (final Object track : tracks(false)) {
            if (track instanceof ChannelTrack) {
                clips.addAll(((ChannelTrack) track).getArrangementClips());
            }
        }
        return clips;
    }

    /** The editor's time range. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getTimeSelection() {
        return (T) new TimelineViewRange(editor.getRangeStart(), editor.getRangeEnd());
    }

    /** The root group the arrangement shows. */
    @Override
    public Res getResource() {
        return (Res) editor.getProject().getRootGroup();
    }

    @Override
    public RulerSettings getRulerSettings() {
        return () -> rulersVisible;
    }

    /**
     * The arrangement's timing: it starts at this position, at time zero, and plays through once
     * over its length; being no clip, it holds no clip events to map its time by.
     */
    @Override
    public ClipTiming getTiming() {
        return new ClipTiming() {
            @Override
            public unnamed.EngineEvents getTimeMap() {
                return null;
            }

            @Override
            public unnamed.LoopMapping getLoopMapping() {
                return new unnamed.LoopMapping(0.0, 0.0, ((Number) end.getValue()).doubleValue());
            }

            @Override
            public TimePosition getStart() {
                return ArrangerTimelineModel.this;
            }
        };
    }

    @Override
    public EventSink getChangeEvent() {
        return changes;
    }

    @Override
    public KeyHandle contentProperty() {
        return content;
    }

    @Override
    public KeyHandle getTrackValue() {
        return content;
    }

    /** The context the editor edits its clips' notes in. */
    @Override
    public EditorContext getContext() {
        return editor.getNoteEditor();
    }

    @Override
    public BooleanSetting getSnapToggle() {
        return () -> editorState.isGridSnapping();
    }

    /** The lanes draw as the editor's clip selection says, their times counted from zero. */
    @Override
    public RenderOptions getTimeMapping() {
        return new LaneRenderOptions(editor.getClipSelection(), () -> 0.0);
    }

    @Override
    public KeyHandle getEvent() {
        return start;
    }

    @Override
    public KeyHandle getSnapEvent() {
        return end;
    }

    @Override
    public SlotBounce bounce() {
        return bounce;
    }

    // The sequence.

    /** Each change of the model has the widget's observer told; a widget attached again replaces its earlier handler. */
    @Override
    public void addListeners(final AbstractTimelineWidget2 widget, final SequenceListener listener,
        final SequenceObserver observer) {
        final EventHandler handler = event -> observer.sequenceStateChanged();
        final EventHandler previous = widgetHandlers.put(widget, handler);
        if (previous != null) {
            changes.removeListener(previous);
        }
        changes.addListener(handler);
    }

    /** The editor state: its tools, zoom step and offset. */
    @Override
    public TimePosition getSequence() {
        return editorState;
    }

    /** There is content while the group has tracks. */
    @Override
    public boolean hasContent() {
        return !tracks(false).isEmpty();
    }

    // The snap settings: the project's grid settings, whose snapping to the grid is the value.

    @Override
    public boolean snapsToGrid() {
        return flag(GridSettings::absoluteGridSnapping).getBoolValue();
    }

    @Override
    public boolean snapsToOffset() {
        return flag(GridSettings::relativeGridSnapping).getBoolValue();
    }

    @Override
    public boolean snapsToEvents() {
        return flag(GridSettings::objectSnapping).getBoolValue();
    }

    @Override
    public void addListener(final ParameterValue listener) {
        flag(GridSettings::absoluteGridSnapping).addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        flag(GridSettings::absoluteGridSnapping).removeListener(listener);
    }

    @Override
    public Object getValue() {
        return flag(GridSettings::absoluteGridSnapping).getValue();
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void setValue(final Object value) {
        flag(GridSettings::absoluteGridSnapping).setValue(value);
    }

    private BooleanValue flag(final java.util.function.Function<GridSettings, Object> flag) {
        return (BooleanValue) flag.apply(editor.getProject().getGridSettings());
    }

    // The position the editor state lies over.

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(final boolean flag) {
        this.active = flag;
    }

    @Override
    public boolean isQuantizeEnabled() {
        return editorState.isQuantizeEnabled();
    }

    @Override
    public boolean isGridSnapping() {
        return editorState.isGridSnapping();
    }

    /** The selected value block, where it is one that triggers. */
    @Override
    public Triggerable getTriggerable() {
        final ValueBlock block = getValueBlock();
        return block instanceof Triggerable ? (Triggerable) block : null;
    }

    /** The value block selected in the project's view. */
    @Override
    public ValueBlock getValueBlock() {
        return editor.getSelectionModel().getCurrent();
    }

    @Override
    public PositionalSelector getPositionalSelector() {
        return editorState.getPositionalSelector();
    }

    @Override
    public void flush() {
        editorState.flush();
    }

    @Override
    public double getTimeOffset() {
        return editorState.getTimeOffset();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getGrid() {
        return (T) grid;
    }

    /** The arrangement's resources are the project's own. */
    @Override
    public Res resolveResource(final Res res) {
        return res;
    }

    /** The project tells of its attributes' changes. */
    @Override
    public Cursor2.ChangeSupport getChangeSupport() {
        return editor.getProject();
    }

    @Override
    public KeyHandle getStartEvent() {
        return start;
    }

    @Override
    public KeyHandle getEndEvent() {
        return end;
    }

    @Override
    public void setIndex(final double index) {
        editorState.setIndex(index);
    }

    @Override
    public <T> T resetPosition() {
        return editorState.resetPosition();
    }

    /** The main tracks of the root group and of its groups, in order; the selected ones only, where asked. */
    private List<AbstractTrack> tracks(final boolean selectedOnly) {
        final List<AbstractTrack> tracks = new ArrayList<>();
        addTracks(editor.getProject().getRootGroup(), selectedOnly, tracks);
        return tracks;
    }

    private void addTracks(final DeviceEventSink group, final boolean selectedOnly, final List<AbstractTrack> tracks) {
        for (final AbstractTrack track : (List<AbstractTrack>) group.getMainTracks()) {
            if (!selectedOnly || selected().contains(track)) {
                tracks.add(track);
            }
            if (track instanceof DeviceEventSink) {
                addTracks((DeviceEventSink) track, selectedOnly, tracks);
            }
        }
    }

    private List selected() {
        return editor.getProject().getView() instanceof ProjectView
            ? ((ProjectView) editor.getProject().getView()).getItems() : List.of();
    }
}
