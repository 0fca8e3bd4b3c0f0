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
public class ClipEditSelection implements Triggerable {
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

    // ----- the selection, its resources and life cycle

    /** The selected events as a list views can watch, kept in step with {@link #items}. */
    private final SelectedItemList resourceList = new SelectedItemList();
    /** The event selected now as a value; setting it to an event selects that event. */
    private final SettableKeyHandle keyHandle = new SettableKeyHandle(null) {
        @Override
        public void setValue(final Object value) {
            if (value == current) {
                super.setValue(value);
            } else if (value == null || value instanceof Res) {
                setResource((Res) value);
            }
        }
    };
    /** Told, while the selection is attached, of each note about to leave the clip: it leaves the selection. */
    private final com.drarovan.ramona.core.PropertyChangeAdapter clipChangeListener =
        new com.drarovan.ramona.core.PropertyChangeAdapter() {
            @Override
            public void aboutToRemoveItem(final ListSetting setting, final com.drarovan.ramona.core.ModelObject model,
                                          final com.drarovan.ramona.core.ModelObject item, final int index,
                                          final boolean isSingleOperation) {
                if (gestureItems == null && items.contains(item)) {
                    deselectResource(item);
                }
            }
        };
    /** The context the selection kinds build their menus in: the clip, as the slot content. */
    private final SlotContext menuSource = new SlotContext() {
        @Override
        public SlotContent getSlot() {
            return clip;
        }
    };
    /** What the element stands for when no value was set: the current event, else the clip. */
    private final ItemValue selectionValue = new ItemValue() {
        @Override
        public Object getValue() {
            return current != null ? current : clip;
        }

        @Override
        public LibraryEntry getSource() {
            return null;
        }
    };
    private ItemValue valueHolder;
    /** The views made for the events, by event, for the view sources, by source, and the root view. */
    private final java.util.Map<Res, EventsView> resourceViews = new java.util.HashMap<>();
    private final java.util.Map<ViewSource, EventsView> sourceViews = new java.util.HashMap<>();
    private EventsView rootView;
    /** The tool items made, by tool or view kind. */
    private final java.util.Map<ToolSlot, SelectionToolItem> toolItems = new java.util.HashMap<>();
    /** The selection, current event and offsets a gesture started from (onStart), until it stops. */
    private List<Res> gestureItems;
    private Res gestureCurrent;
    private double gestureStartOffset;
    private double gestureEndOffset;
    private boolean elementActivated;
    private boolean clipAttached;
    private boolean viewShown;
    private boolean blockEnabled = true;
    private boolean blockDisposed;

    @Override
    public TimelineEditor getDocument() {
        return document;
    }

    /** The editor the clip is edited in: the document. */
    @Override
    public TimelineEditor getEditor() {
        return document;
    }

    /** The name of the clip the selection is of. */
    @Override
    public String getName() {
        return clip.getName();
    }

    /** The title of the kind of selection held (a time range, else events), the clip's name while it holds none. */
    @Override
    public String getTitle() {
        final NotifyEvent secondary = getSecondaryEvent();
        final NotifyEvent kind = secondary != null ? secondary : getPrimaryEvent();
        return kind != null ? WidgetSelectionKind.forKind(kind).getTitle() : getName();
    }

    /** The event selected now, as a value that can be watched and set. */
    @Override
    public KeyHandle getKeyHandle() {
        syncSelectionViews();
        return keyHandle;
    }

    /** The event selected now. */
    @Override
    public Res getResource() {
        return current;
    }

    /** Makes the event the current one, selecting it; null leaves no event current. */
    @Override
    public void setResource(final Res res) {
        if (res == null) {
            current = null;
        } else {
            select(res);
        }
        onSelectionChanged();
    }

    /** The selected events, in the order they were selected. */
    @Override
    public IndexedCollection getResources() {
        syncSelectionViews();
        return resourceList;
    }

    /** The kind of the events selected (notes), null while none is. */
    @Override
    public NotifyEvent getPrimaryEvent() {
        return items.isEmpty() ? null : NoteModeSelection.getInstance().getDocumentKind();
    }

    /** The kind of the time range selected, null while no range is. */
    @Override
    public NotifyEvent getSecondaryEvent() {
        return active ? PolyphonicClipNoteTimeSelection.getInstance().getDocumentKind() : null;
    }

    /**
     * Selected when the event is one of the selected events; implicitly selected when it is an
     * event of the clip that lies in the selected time range.
     */
    @Override
    public SelectionState getSelectionState(final Res res) {
        if (items.contains(res)) {
            return SelectionState.SELECTED;
        }
        if (active && res instanceof TimedEvent && childNodeEvents().contains(res)) {
            final TimedEvent event = (TimedEvent) res;
            if (event.getStart() < end && event.getEnd() > start) {
                return SelectionState.IMPLICITLY_SELECTED;
            }
        }
        return SelectionState.NOT_SELECTED;
    }

    @Override
    public void setSelection(final Collection collection) {
        setItems(collection != null ? collection : java.util.Collections.emptyList());
        onSelectionChanged();
    }

    @Override
    public boolean isSelected(final Res res) {
        return items.contains(res);
    }

    @Override
    public void selectResource(final Res res) {
        select(res);
        onSelectionChanged();
    }

    /** Takes the event out of the selection; the event selected last before it becomes current. */
    @Override
    public void deselectResource(final Res res) {
        if (items.remove(res)) {
            if (current == res) {
                current = items.isEmpty() ? null : items.get(items.size() - 1);
            }
            onSelectionChanged();
        }
    }

    @Override
    public void toggleResource(final Res res) {
        if (isSelected(res)) {
            deselectResource(res);
        } else {
            selectResource(res);
        }
    }

    /** Selects every event of the clip. */
    @Override
    public void selectAllClips() {
        setItems(childNodeEvents());
        onSelectionChanged();
    }

    /**
     * Drops the drag under way: the selection and offsets go back to those the gesture started
     * from (onStart), and the clip content a region drag takes from is let go.
     */
    @Override
    public void cancelDrag() {
        if (gestureItems != null) {
            items.clear();
            items.addAll(gestureItems);
            current = gestureCurrent;
            startOffset = gestureStartOffset;
            endOffset = gestureEndOffset;
        } else {
            startOffset = 0.0;
            endOffset = 0.0;
        }
        source = null;
        onSelectionChanged();
    }

    @Override
    public void onActivate() {
        elementActivated = true;
        onSelectionChanged();
    }

    /** A selection that stops being the element's active one drops the drag under way. */
    @Override
    public void onDeactivate() {
        if (elementActivated && gestureItems != null) {
            cancelDrag();
            onStop();
        }
        elementActivated = false;
    }

    /** Brings the selected-events list, the key handle and the views in step with the selection. */
    @Override
    public void onSelectionChanged() {
        syncSelectionViews();
        if (viewShown) {
            refreshEventViews();
        }
    }

    /** Follows the clip's notes from now on, so notes taken out of the clip leave the selection. */
    @Override
    public void onAttach() {
        if (!clipAttached) {
            clip.addChangeListener(clipChangeListener);
            clipAttached = true;
            blockDisposed = false;
        }
    }

    /** Keeps the selection and offsets a gesture starts from, for cancelDrag. */
    @Override
    public void onStart() {
        gestureItems = new ArrayList<>(items);
        gestureCurrent = current;
        gestureStartOffset = startOffset;
        gestureEndOffset = endOffset;
    }

    /** Ends the gesture onStart announced; the selection is checked against the clip again. */
    @Override
    public void onStop() {
        if (gestureItems != null) {
            gestureItems = null;
            gestureCurrent = null;
            onRefresh();
        }
    }

    /**
     * Takes the notes no longer in the clip (deleted, undone) out of the selection; while a gesture
     * runs its notes stay, to be checked when it stops.
     */
    @Override
    public void onRefresh() {
        final List events = childNodeEvents();
        final boolean removed = gestureItems == null
            && items.removeIf(item -> item instanceof AbstractPlayableClip && !events.contains(item));
        if (removed && current != null && !items.contains(current)) {
            current = items.isEmpty() ? null : items.get(items.size() - 1);
        }
        onSelectionChanged();
    }

    /** Makes the root view, of the clip's events. */
    @Override
    public void onCreateView() {
        if (rootView == null) {
            rootView = new EventsView(this::childNodeEvents);
        }
    }

    @Override
    public void onResize() {
        refreshEventViews();
    }

    @Override
    public void onShow() {
        viewShown = true;
        onRefresh();
    }

    @Override
    public void onHide() {
        viewShown = false;
    }

    /** Stops following the clip and lets go of the views made. */
    @Override
    public void onRelease() {
        if (clipAttached) {
            clip.removeChangeListener(clipChangeListener);
            clipAttached = false;
        }
        rootView = null;
        resourceViews.clear();
        sourceViews.clear();
        toolItems.clear();
    }

    @Override
    public void onEnable() {
        blockEnabled = true;
    }

    @Override
    public void onDisable() {
        blockEnabled = false;
    }

    /** Releases the selection and empties it; a disposed selection takes no edits. */
    @Override
    public void onDispose() {
        onRelease();
        gestureItems = null;
        gestureCurrent = null;
        clearSelection();
        blockDisposed = true;
        syncSelectionViews();
    }

    @Override
    public void refresh() {
        onRefresh();
    }

    /** The clip's state, as undo reads it. */
    @Override
    public <T extends com.drarovan.ramona.core.UndoTarget> T getState() {
        return clip.getState();
    }

    /** The value set, else one standing for the current event (the clip while none is). */
    @Override
    public ItemValue getValueHolder() {
        return valueHolder != null ? valueHolder : selectionValue;
    }

    /** Keeps the value; a value that is an event of the clip becomes the current event. */
    @Override
    public void setValue(final ItemValue value) {
        valueHolder = value;
        if (value != null && value.getValue() instanceof Res && childNodeEvents().contains(value.getValue())) {
            setResource((Res) value.getValue());
        }
    }

    /** The events of the clip. */
    @Override
    public List getChildNodes() {
        return new ArrayList<>(childNodeEvents());
    }

    /** The view of one event, made once for it. */
    @Override
    public ViewNode getResourceView(final Res res) {
        return resourceViews.computeIfAbsent(res, event -> new EventsView(() -> childNodeEvents().contains(event)
            ? java.util.Collections.singletonList(event) : java.util.Collections.emptyList()));
    }

    @Override
    public ViewNode getRootView() {
        onCreateView();
        return rootView;
    }

    /** The view shown from the source: of the selected events, made once for it. */
    @Override
    public ViewNode getView(final ViewSource viewSource) {
        return sourceViews.computeIfAbsent(viewSource, key -> new EventsView(() -> items));
    }

    /** The selection, its current event or the clip (or the clip's ancestors) where of the type asked for. */
    @Override
    public Object getAdapter(final Class<?> type) {
        if (type.isInstance(this)) {
            return this;
        }
        if (type.isInstance(current)) {
            return current;
        }
        final Object adapted = clip.getAdapter(type);
        if (adapted != null) {
            return adapted;
        }
        return type.isInstance(document) ? document : null;
    }

    /** The service of the type: the document, its project, else what the selection adapts to. */
    @Override
    public Object getService(final Class<?> type) {
        if (type.isInstance(document)) {
            return document;
        }
        if (document != null && type.isInstance(document.getProject())) {
            return document.getProject();
        }
        return getAdapter(type);
    }

    @Override
    public MenuContext getMenuSource() {
        return menuSource;
    }

    /** The tool item of the kind, made again when the tool state differs from the one it was made in. */
    @Override
    public ToolItem createToolItem(final ToolSlot kind, final ToolState state) {
        final SelectionToolItem made = toolItems.get(kind);
        if (made != null && made.state == state) {
            return made;
        }
        final SelectionToolItem item = new SelectionToolItem(kind, state);
        toolItems.put(kind, item);
        return item;
    }

    /** Locked while disabled or disposed, while the clip is locked or a selected event is. */
    @Override
    public boolean isLocked() {
        if (!blockEnabled || blockDisposed || clip.isLocked()) {
            return true;
        }
        for (final Res item : items) {
            if (item instanceof TimedEvent && ((TimedEvent) item).isLocked()) {
                return true;
            }
        }
        return false;
    }

    /** Takes the clip's lanes that override the track's automation away, one undo step. */
    @Override
    public void clearOverrides() {
        final ClipAutomationSet lanes = clip.getAutomationSet();
        if (lanes == null || lanes.getOverrideLanes().isEmpty()) {
            return;
        }
        clip.beginEdit("Clear Overrides", new com.drarovan.ramona.core.UndoTarget[0]);
        for (final Object lane : new ArrayList<>(lanes.getOverrideLanes())) {
            lanes.removeOverrideLane((ClipAutomationLane) lane, true);
        }
        clip.endEdit();
    }

    /** Whether the selection holds events or a time range. */
    @Override
    public boolean hasContent() {
        return !items.isEmpty() || (active && end > start);
    }

    /** Deletes the selected notes from the clip, one undo step; the selection keeps what is not a note. */
    @Override
    public void performDefault() {
        if (!canPerformDefault()) {
            return;
        }
        final EventTarget notes = clip.getParamContext();
        final List<Res> deleted = new ArrayList<>();
        clip.beginEdit("Delete Notes", new com.drarovan.ramona.core.UndoTarget[] {notes.asUndoTarget()});
        for (final Res item : new ArrayList<>(items)) {
            for (final Object holder : notes.getHolders()) {
                if (item instanceof Breakpoint3 && ((AbstractNoteHolder) holder).getChildNodes().contains(item)) {
                    ((AbstractNoteHolder) holder).removeNote((Breakpoint3) item, true);
                    deleted.add(item);
                    break;
                }
            }
        }
        clip.endEdit();
        items.removeAll(deleted);
        if (current != null && !items.contains(current)) {
            current = items.isEmpty() ? null : items.get(items.size() - 1);
        }
        onSelectionChanged();
    }

    /** Whether notes are selected and the selection is not locked. */
    @Override
    public boolean canPerformDefault() {
        return !items.isEmpty() && !isLocked();
    }

    /** The events of the clip, none while it has no note data. */
    private List childNodeEvents() {
        final List events = clip.getItems();
        return events != null ? events : java.util.Collections.emptyList();
    }

    /** Makes the selected-events list equal the selection, telling its listeners, and the key handle hold the current event. */
    private void syncSelectionViews() {
        for (int i = resourceList.size() - 1; i >= 0; i--) {
            if (!items.contains(resourceList.get(i))) {
                resourceList.remove(i);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            final Res item = items.get(i);
            final int at = resourceList.indexOf(item);
            if (at != i) {
                if (at >= 0) {
                    resourceList.remove(at);
                }
                resourceList.add(i, item);
            }
        }
        keyHandle.setValue(current);
    }

    /** Has every view made read its events again. */
    private void refreshEventViews() {
        if (rootView != null) {
            rootView.initHook();
        }
        for (final EventsView view : resourceViews.values()) {
            view.initHook();
        }
        for (final EventsView view : sourceViews.values()) {
            view.initHook();
        }
    }

    /** A view of events of the selection: its extent is the number of events it shows, read again by initHook. */
    private static final class EventsView implements ViewNode {
        private final java.util.function.Supplier<List> events;
        private long extent;

        EventsView(final java.util.function.Supplier<List> events) {
            this.events = events;
            initHook();
        }

        @Override
        public long getExtent(final com.drarovan.base.geom.Orientation orientation) {
            return extent;
        }

        @Override
        public void initHook() {
            extent = events.get().size();
        }
    }

    /** The tool item of a tool or view kind over the selection, in the tool state it was made in. */
    private static final class SelectionToolItem implements ToolItem {
        private final ToolSlot kind;
        private final ToolState state;

        SelectionToolItem(final ToolSlot kind, final ToolState state) {
            this.kind = kind;
            this.state = state;
        }

        ToolSlot getKind() {
            return kind;
        }

        /** Whether the tool is active in its state. */
        boolean isActive() {
            return state != null && state.isActive();
        }
    }

    // ----- the edits of the selection's events and their tests

    /** The grid, in beats, quantizeSelection moves the notes' starts onto: a sixteenth note. */
    private final double quantizeGridStep = 0.25;

    /** How far quantizeSelection moves the notes: their starts all the way onto the grid, their ends not. */
    private QuantizeSettingsData quantizeSettings;

    /** Scales the time of the selected notes by the value; with the flag each note in its own place. */
    @Override
    public void scale(final double value, final boolean flag) {
        scaleTime(value, flag);
    }

    /**
     * Scales the time of the selected notes by the amount through the clip's stretchNotes: with
     * scaleEach each note's length from its own start, else their starts and lengths from the
     * earliest start.
     */
    @Override
    public void scaleTime(final double amount, final boolean scaleEach) {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (amount <= 0.0 || amount == 1.0 || !canStretch()) {
            return;
        }
        final EventTarget target = clip.getParamContext();
        editNotes("Scale Time", notes, () -> {
            if (scaleEach) {
                for (final AbstractPlayableClip note : notes) {
                    target.stretchNotes(java.util.Collections.singletonList(note), amount, note.getStart(),
                        StretchAnchorMode2.RELATIVE_TO_START, false);
                }
                target.invalidate();
            } else {
                target.stretchNotes(notes, amount, spanStartOf(notes), StretchAnchorMode2.ABSOLUTE, true);
            }
        });
    }

    @Override
    public void transposeOctaveDown() {
        transposeNotesBy(-12);
    }

    @Override
    public void transposeSemitoneUp() {
        transposeNotesBy(1);
    }

    @Override
    public void transposeSemitoneDown() {
        transposeNotesBy(-1);
    }

    /** Transposes the selected notes one semitone up. */
    @Override
    public void transposeUp() {
        transposeNotesBy(1);
    }

    /** Transposes the selected notes one semitone down. */
    @Override
    public void transposeDown() {
        transposeNotesBy(-1);
    }

    /** Raises the selected notes' velocity by 6 dB (doubles it, up to the full velocity). */
    @Override
    public void increaseGain6db() {
        changeVelocityBy(6.0, "Increase Gain 6 dB");
    }

    /** Lowers the selected notes' velocity by 6 dB (halves it). */
    @Override
    public void reduceGain6db() {
        changeVelocityBy(-6.0, "Reduce Gain 6 dB");
    }

    /** Reverses the selected notes in time within the span they cover together. */
    @Override
    public void reverse() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (notes.isEmpty() || !canEditSelection()) {
            return;
        }
        final double from = spanStartOf(notes);
        final double to = spanEndOf(notes);
        editNotes("Reverse Notes", notes, () -> mirrorNotes(notes, from, to));
    }

    /** Reverses the clip's pattern: all its notes in time, within the clip's length (or the notes' span where they reach past it). */
    @Override
    public void reversePattern() {
        final List<AbstractPlayableClip> notes = new ArrayList<>((List<AbstractPlayableClip>) clip.getParamContext().getNotes());
        if (notes.isEmpty() || !clip.isEditable() || clip.isLocked()) {
            return;
        }
        final double from = Math.min(0.0, spanStartOf(notes));
        final double to = Math.max(clip.getLength(), spanEndOf(notes));
        editNotes("Reverse Pattern", notes, () -> mirrorNotes(notes, from, to));
    }

    /**
     * Cuts the selected notes that cross the cursor (the range's start) in two there, and those that
     * cross the range's end there too, as a note lane splits its notes.
     */
    @Override
    public void splitAtCursor() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (!canSplit()) {
            return;
        }
        editNotes("Split Notes", notes, () -> {
            final List<AbstractPlayableClip> pieces = new ArrayList<>(notes);
            for (final AbstractPlayableClip note : notes) {
                final AbstractPlayableClip tail = splitNoteAt(note, start);
                if (tail != null) {
                    pieces.add(tail);
                }
            }
            if (end > start) {
                for (final AbstractPlayableClip note : pieces) {
                    splitNoteAt(note, end);
                }
            }
        });
    }

    /** Moves the selected notes' starts onto the grid through the clip's quantize operator. */
    @Override
    public void quantizeSelection() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (!canQuantize()) {
            return;
        }
        if (quantizeSettings == null) {
            quantizeSettings = new QuantizeSettingsData();
            quantizeSettings.assignStartAmount(1.0);
            quantizeSettings.assignEndAmount(0.0);
        }
        editNotes("Quantize Notes", notes,
            () -> new QuantizeOperator(clip).quantize(notes, quantizeGridStep, 0.0, 0.0, quantizeSettings));
    }

    /**
     * Puts copies of the selected notes right after the selected range (after the notes' span while no
     * range is set), on the rows of the notes, and selects the copies; the range moves along with them.
     */
    @Override
    public void duplicateSelection() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (!canDuplicate()) {
            return;
        }
        final boolean ranged = active && end > start;
        final double length = ranged ? end - start : spanEndOf(notes) - spanStartOf(notes);
        if (length <= 0.0) {
            return;
        }
        final List<AbstractPlayableClip> copies = new ArrayList<>();
        editNotes("Duplicate Notes", notes, () -> {
            for (final AbstractPlayableClip note : notes) {
                final AbstractNoteHolder holder = note.getNoteHolder();
                final AbstractPlayableClip copy = note.createCopy();
                holder.setNoteTiming(copy, note.getStart() + length, note.getDuration());
                holder.clearRange(copy.getStart(), copy.getEnd());
                holder.addNote(copy);
                copies.add(copy);
            }
        });
        if (!copies.isEmpty()) {
            setItems(copies);
            if (ranged) {
                setRange(start + length, end + length);
            }
            onSelectionChanged();
        }
    }

    /** Fits the selected notes into the selected range: their span stretched to its length and moved to its start. */
    @Override
    public void stretchSelection() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (!canStretchSelection()) {
            return;
        }
        final double from = spanStartOf(notes);
        final double factor = (end - start) / (spanEndOf(notes) - from);
        final EventTarget target = clip.getParamContext();
        editNotes("Stretch Notes", notes, () -> {
            target.stretchNotes(notes, factor, from, StretchAnchorMode2.ABSOLUTE, false);
            for (final AbstractPlayableClip note : notes) {
                moveNoteTo(note, note.getStart() + start - from, note.getDuration());
            }
            target.invalidate();
        });
    }

    /** Reverses in time, within the selected range, the selected notes that lie inside it. */
    @Override
    public void reverseSelection() {
        if (!canReverseSelection()) {
            return;
        }
        final List<AbstractPlayableClip> notes = notesWithinRange();
        editNotes("Reverse Selection", notes, () -> mirrorNotes(notes, start, end));
    }

    /** Cuts the selected notes that reach past the range's end at it, through the clip's adjustNotes. */
    @Override
    public void trimEnd() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (!canTrimEnd()) {
            return;
        }
        editNotes("Trim End", notes, () -> clip.getParamContext().adjustNotes(notes, -Double.MAX_VALUE, end, false));
    }

    /** Cuts the selected notes that begin before the range's start at it, through the clip's adjustNotes. */
    @Override
    public void trimStart() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (!canTrimStart()) {
            return;
        }
        editNotes("Trim Start", notes, () -> clip.getParamContext().adjustNotes(notes, start, Double.MAX_VALUE, false));
    }

    /** Whether notes are selected and the clip takes edits (it is editable and not locked). */
    @Override
    public boolean canEditSelection() {
        return !notesToEdit().isEmpty() && clip.isEditable() && !clip.isLocked();
    }

    /** Whether the selected notes can move a semitone up or down and stay within the keys 0 to 127. */
    @Override
    public boolean canTranspose() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        return canEditSelection() && (keysFit(notes, 1) || keysFit(notes, -1));
    }

    /** Whether a selected note crosses the cursor (the range's start) or the range's end. */
    @Override
    public boolean canSplit() {
        if (!canEditSelection()) {
            return false;
        }
        for (final AbstractPlayableClip note : notesToEdit()) {
            if (note.getNoteHolder() != null && (crosses(note, start) || end > start && crosses(note, end))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canQuantize() {
        return canEditSelection() && quantizeGridStep > 0.0;
    }

    /** Whether the selected notes cover a span of time that a scale can stretch. */
    @Override
    public boolean canStretch() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        return canEditSelection() && spanEndOf(notes) > spanStartOf(notes);
    }

    /** Whether the selected notes all lie on rows of the clip, where their copies go. */
    @Override
    public boolean canDuplicate() {
        if (!canEditSelection()) {
            return false;
        }
        for (final AbstractPlayableClip note : notesToEdit()) {
            if (note.getNoteHolder() == null) {
                return false;
            }
        }
        return true;
    }

    /** Whether a range is selected that a selected note overlaps, so the notes can be cropped to it. */
    @Override
    public boolean canCrop() {
        if (!active || end <= start || !canEditSelection()) {
            return false;
        }
        for (final AbstractPlayableClip note : notesToEdit()) {
            if (note.getStart() < end && note.getEnd() > start) {
                return true;
            }
        }
        return false;
    }

    /** Whether a range is selected and the selected notes cover a span that can be fitted into it. */
    @Override
    public boolean canStretchSelection() {
        return active && end > start && canStretch();
    }

    /** Whether a range is selected with selected notes inside it. */
    @Override
    public boolean canReverseSelection() {
        return active && end > start && canEditSelection() && !notesWithinRange().isEmpty();
    }

    /** Whether a range is selected and a selected note reaches past its end. */
    @Override
    public boolean canTrimEnd() {
        if (!active || !canEditSelection()) {
            return false;
        }
        for (final AbstractPlayableClip note : notesToEdit()) {
            if (crosses(note, end)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a range is selected and a selected note begins before its start and reaches into it. */
    @Override
    public boolean canTrimStart() {
        if (!active || !canEditSelection()) {
            return false;
        }
        for (final AbstractPlayableClip note : notesToEdit()) {
            if (crosses(note, start)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The notes the selected items stand for, each once: an item that is a note, the note a reference
     * (ClipRef) points at, or the note a handle's model object is.
     */
    private List<AbstractPlayableClip> notesToEdit() {
        final java.util.Set<AbstractPlayableClip> notes = new java.util.LinkedHashSet<>();
        for (final Res item : items) {
            final Object note;
            if (item instanceof AbstractPlayableClip) {
                note = item;
            } else if (item instanceof ClipRef) {
                note = ((ClipRef) item).getTarget();
            } else {
                note = item.getObject();
            }
            if (note instanceof AbstractPlayableClip) {
                notes.add((AbstractPlayableClip) note);
            }
        }
        return new ArrayList<>(notes);
    }

    /** The selected notes that lie wholly within the selected range. */
    private List<AbstractPlayableClip> notesWithinRange() {
        final List<AbstractPlayableClip> notes = new ArrayList<>();
        for (final AbstractPlayableClip note : notesToEdit()) {
            if (note.getStart() >= start && note.getEnd() <= end) {
                notes.add(note);
            }
        }
        return notes;
    }

    /** Runs the edit of the notes as one undo step of the clip's project (of the clip while it is in none) under the name. */
    private void editNotes(final String name, final List<AbstractPlayableClip> notes, final Runnable edit) {
        final com.drarovan.ramona.core.AbstractAction step = new com.drarovan.ramona.core.AbstractAction() {
            @Override
            protected void visitItems(final com.drarovan.ramona.core.MoveValidator validator) {
                for (final AbstractPlayableClip note : notes) {
                    validator.add(note);
                }
            }
        };
        final Project2 project = clip.getProject();
        if (step.begin(project != null ? project : clip, name)) {
            edit.run();
            step.commit();
        }
    }

    /**
     * Moves the selected notes by the semitones to the clip's rows of their new keys, as the note
     * transposition does: all leave their rows first, then each clears its span on its new row and
     * goes onto it. Nothing moves when a note would leave the keys 0 to 127.
     */
    private void transposeNotesBy(final int semitones) {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (semitones == 0 || !canEditSelection() || !keysFit(notes, semitones)) {
            return;
        }
        final EventTarget target = clip.getParamContext();
        editNotes("Transpose Notes", notes, () -> {
            final int[] channels = new int[notes.size()];
            final int[] keys = new int[notes.size()];
            for (int i = 0; i < notes.size(); i++) {
                final AbstractPlayableClip note = notes.get(i);
                channels[i] = note.getChannel();
                keys[i] = note.getKey() + semitones;
                note.getNoteHolder().detachNote(note, false);
            }
            for (int i = 0; i < notes.size(); i++) {
                final AbstractPlayableClip note = notes.get(i);
                final AbstractNoteHolder row = target.getHolder(channels[i], keys[i], true);
                row.clearRange(note.getStart(), note.getEnd());
                row.addNote(note);
            }
        });
    }

    /** Whether every note lies on a row and its key moved by the semitones stays within 0 to 127. */
    private static boolean keysFit(final List<AbstractPlayableClip> notes, final int semitones) {
        if (notes.isEmpty()) {
            return false;
        }
        for (final AbstractPlayableClip note : notes) {
            final int key = note.getKey() + semitones;
            if (note.getNoteHolder() == null || key < 0 || key > 127) {
                return false;
            }
        }
        return true;
    }

    /** Scales the selected notes' velocity by the gain of the decibels, kept within 0 to 1, as one undo step. */
    private void changeVelocityBy(final double decibels, final String name) {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (!canEditSelection()) {
            return;
        }
        final double gain = MathUtil.dbToGain(decibels);
        editNotes(name, notes, () -> {
            for (final AbstractPlayableClip note : notes) {
                note.setVelocity(MathUtil2.clamp(note.getVelocity() * gain, 0.0, 1.0));
            }
        });
    }

    /** Mirrors the notes in time within from..to: a note ending at to starts at from. */
    private static void mirrorNotes(final List<AbstractPlayableClip> notes, final double from, final double to) {
        for (final AbstractPlayableClip note : notes) {
            moveNoteTo(note, from + to - note.getEnd(), note.getDuration());
        }
    }

    /** Gives the note the start and duration, taking it off its row and back on so the row keeps its notes in order. */
    private static void moveNoteTo(final AbstractPlayableClip note, final double noteStart, final double duration) {
        final AbstractNoteHolder holder = note.getNoteHolder();
        if (holder == null) {
            note.setStart(noteStart);
            note.setDuration(duration);
            return;
        }
        holder.detachNote(note, false);
        holder.setNoteTiming(note, noteStart, duration);
        holder.addNote(note);
    }

    /**
     * Cuts the note in two at the time as a note lane does: a copy takes the part after it onto the
     * note's row. Answers the copy, or null when the note does not cross the time.
     */
    private static AbstractPlayableClip splitNoteAt(final AbstractPlayableClip note, final double time) {
        final AbstractNoteHolder holder = note.getNoteHolder();
        if (holder == null || !crosses(note, time)) {
            return null;
        }
        final double noteEnd = note.getEnd();
        final AbstractPlayableClip tail = note.createCopy();
        holder.setNoteTiming(tail, time, noteEnd - time);
        holder.setNoteTiming(note, note.getStart(), time - note.getStart());
        holder.addNote(tail);
        return tail;
    }

    /** Whether the note begins before the time and ends after it. */
    private static boolean crosses(final AbstractPlayableClip note, final double time) {
        return note.getStart() < time && note.getEnd() > time;
    }

    /** The earliest start of the notes, 0 when there are none. */
    private static double spanStartOf(final List<AbstractPlayableClip> notes) {
        double first = notes.isEmpty() ? 0.0 : Double.MAX_VALUE;
        for (final AbstractPlayableClip note : notes) {
            first = Math.min(first, note.getStart());
        }
        return first;
    }

    /** The latest end of the notes, 0 when there are none. */
    private static double spanEndOf(final List<AbstractPlayableClip> notes) {
        double last = notes.isEmpty() ? 0.0 : -Double.MAX_VALUE;
        for (final AbstractPlayableClip note : notes) {
            last = Math.max(last, note.getEnd());
        }
        return last;
    }

    // ----- the clip and track edits of the selection and their tests, its range zoom, push and firing

    /** The step a fine zoom widens or narrows the range by. */
    private static final double ZOOM_FINE_FACTOR = 1.25;

    /** The clip's length as a property: its listeners hear each change of the clip's duration. */
    private EventSink lengthProperty;
    /** The scenes of the clip's track group, once the clip lies in one. */
    private IndexedCollection sceneProperty;

    /** The reference a note clipboard takes for the item: the item's own, or one made for its note. */
    private static ClipRef clipRefOf(final Res item) {
        if (item instanceof ClipRef) {
            return (ClipRef) item;
        }
        return item instanceof AbstractPlayableClip ? PointBuffer.create((AbstractPlayableClip) item, 0, false) : null;
    }

    /** A point reference to each selected note, as the clip operations on note lists take them. */
    private List<PointBuffer> noteRefsOfClipEdits() {
        final List<PointBuffer> refs = new ArrayList<>();
        for (final AbstractPlayableClip note : notesToEdit()) {
            refs.add(PointBuffer.create(note, 0, false));
        }
        return refs;
    }

    /** The note contents of the clips of the clip's track, the clip's own among them. */
    private List<AbstractNoteClip> contentsToFreeze() {
        final List<Object> clips = new ArrayList<>();
        final ChannelTrack track = clip.getTrack();
        if (track != null) {
            track.forEachClip(clips::add);
        }
        if (!clips.contains(clip)) {
            clips.add(clip);
        }
        final List<AbstractNoteClip> contents = new ArrayList<>();
        for (final Object each : clips) {
            if (each instanceof AbstractClip && ((AbstractClip) each).getContent() instanceof AbstractNoteClip) {
                final AbstractNoteClip content = (AbstractNoteClip) ((AbstractClip) each).getContent();
                if (!contents.contains(content)) {
                    contents.add(content);
                }
            }
        }
        return contents;
    }

    /** Makes the edit on each selected note, the whole as one undo step. */
    private void editSelectedNotes(final String name, final java.util.function.Consumer<AbstractPlayableClip> edit) {
        final List<AbstractPlayableClip> notes = notesToEdit();
        editNotes(name, notes, () -> notes.forEach(edit));
    }

    @Override
    public void muteSelection() {
        editSelectedNotes("Mute Notes", note -> note.setMuted(true));
    }

    @Override
    public void unmuteSelection() {
        editSelectedNotes("Unmute Notes", note -> note.setMuted(false));
    }

    @Override
    public void lockSelection() {
        editSelectedNotes("Lock Notes", note -> note.setLocked(true));
    }

    /**
     * Slides the content of each selected note by the start offset the selection holds, as a
     * content slide of note events does: the content offset moves against the slide.
     */
    @Override
    public void slipContent() {
        final int count = notesToEdit().size();
        final double delta = startOffset;
        editSelectedNotes("Slide Content of " + count + (count > 1 ? " Events" : " Event"),
            note -> note.setContentOffset(note.getContentOffset() - delta));
    }

    /**
     * Fades the selected notes out over the range: each note's velocity is scaled by the share of
     * the range still ahead of its start, full at the range's start and none at its end.
     */
    @Override
    public void fadeSelection() {
        final double from = start;
        final double to = end;
        if (to <= from) {
            return;
        }
        editSelectedNotes("Fade Notes", note -> note.setVelocity(
            note.getVelocity() * Math.max(0.0, Math.min(1.0, (to - note.getStart()) / (to - from)))));
    }

    /** Hands the clip to its project's consolidation. */
    @Override
    public void consolidateClips() {
        final Project2 project = clip.getDocument();
        if (project == null) {
            return;
        }
        editNotes("Consolidate Clip", notesToEdit(), () -> project.consolidateClips(java.util.Collections.<Clip3>singletonList(clip), null));
    }

    /** The selected notes become a clip of their own in a new launcher slot of the clip's track. */
    @Override
    public void bounceSelection() {
        final List<PointBuffer> refs = noteRefsOfClipEdits();
        final ChannelTrack track = clip.getTrack();
        if (refs.isEmpty() || track == null) {
            return;
        }
        editNotes("Bounce Notes", notesToEdit(), () -> NoteOperations.scheduleClipNotes(track, refs, track.getSlotCount()));
    }

    /** Freezes the note content of each clip of the clip's track. */
    @Override
    public void freezeTrack() {
        final List<AbstractNoteClip> contents = contentsToFreeze();
        editNotes("Freeze Track", notesToEdit(), () -> {
            for (final AbstractNoteClip content : contents) {
                content.setFrozen(true);
            }
        });
    }

    /** Groups the clip's track into a new group track, as the project's selection groups tracks. */
    @Override
    public void groupClips() {
        final Project2 project = clip.getDocument();
        final ChannelTrack track = clip.getTrack();
        if (project == null || track == null) {
            return;
        }
        editNotes("Group Tracks", notesToEdit(), () -> {
            final ItemSelection selection = project.getSelection();
            selection.select(track);
            selection.group();
        });
    }

    /** Takes apart the group track the clip's track lies in, as the project's selection ungroups. */
    @Override
    public void ungroupClips() {
        final Project2 project = clip.getDocument();
        final ChannelTrack track = clip.getTrack();
        if (project == null || track == null || !(track.getParent() instanceof DeviceEventSink)
            || !(((DeviceEventSink) track.getParent()).getParent() instanceof DeviceEventSink)) {
            return;
        }
        final DeviceEventSink group = (DeviceEventSink) track.getParent();
        editNotes("Ungroup Tracks", notesToEdit(), () -> {
            final ItemSelection selection = project.getSelection();
            selection.select(group);
            selection.ungroup();
        });
    }

    /**
     * Slices the selected notes onto a new track after the clip's: each note becomes a launcher
     * clip of its own there, in the order the notes were selected.
     */
    @Override
    public void sliceToMultiSamplerTrack() {
        final List<PointBuffer> refs = noteRefsOfClipEdits();
        final ChannelTrack track = clip.getTrack();
        if (refs.isEmpty() || track == null || !(track.getParent() instanceof DeviceEventSink)) {
            return;
        }
        final DeviceEventSink group = (DeviceEventSink) track.getParent();
        editNotes("Slice to Multi-Sampler Track", notesToEdit(), () -> {
            final ChannelTrack slices = ChannelTrack.create();
            group.addTrack(group.indexOfTrack(track) + 1, slices);
            slices.setName(clip.getName() + " Slices");
            for (int index = 0; index < refs.size(); index++) {
                NoteOperations.scheduleClipNotes(slices, java.util.Collections.singletonList(refs.get(index)), index);
            }
        });
    }

    /** The range covers the selected notes, or the whole clip while none is selected. */
    @Override
    public void fitView() {
        final List<AbstractPlayableClip> notes = notesToEdit();
        if (notes.isEmpty()) {
            setRange(0.0, clip.getLength());
            return;
        }
        double first = Double.MAX_VALUE;
        double last = -Double.MAX_VALUE;
        for (final AbstractPlayableClip note : notes) {
            first = Math.min(first, note.getStart());
            last = Math.max(last, note.getEnd());
        }
        setRange(first, last);
    }

    /** Opens the document's rename of clips on the clip, its name the text the rename starts from. */
    @Override
    public void renameClip() {
        final ClipRename rename = document != null ? document.renameClip() : null;
        if (rename == null) {
            return;
        }
        if (rename.getSelection() != null) {
            rename.getSelection().select(clip);
        }
        if (rename.getState() != null) {
            rename.getState().setValue(clip.getName());
        }
    }

    /** Gives the clip the colour the document's editor holds, else its track's colour. */
    @Override
    public void changeColor() {
        final Color2 chosen = document != null ? document.getColor() : null;
        final ChannelTrack track = clip.getTrack();
        final Color2 color = chosen != null ? chosen : track != null ? track.getColor() : null;
        if (color == null) {
            return;
        }
        editNotes("Change Clip Color", notesToEdit(), () -> clip.setColor(color));
    }

    /** Whether a selected note can be locked or unmuted: one is unlocked or muted, in an editable clip. */
    @Override
    public boolean canLockOrUnmute() {
        return clip.isEditable() && notesToEdit().stream().anyMatch(note -> note.isMuted() || !note.isLocked());
    }

    @Override
    public boolean canSlideContent() {
        return clip.isEditable() && !notesToEdit().isEmpty();
    }

    /** Whether a clip of the clip's track has note content not frozen yet. */
    @Override
    public boolean canFreeze() {
        return contentsToFreeze().stream().anyMatch(content -> !content.isFrozen());
    }

    /** Whether a selected note is heard, in an editable clip. */
    @Override
    public boolean canMute() {
        return clip.isEditable() && notesToEdit().stream().anyMatch(note -> !note.isMuted());
    }

    /** Whether the selection holds an offset to slip the selected notes' content by. */
    @Override
    public boolean canSlipContent() {
        return startOffset != 0.0 && canSlideContent();
    }

    @Override
    public boolean canFadeSelection() {
        return end > start && clip.isEditable() && !notesToEdit().isEmpty();
    }

    @Override
    public boolean canConsolidate() {
        return clip.getDocument() != null && !clip.isLocked() && clip.getLength() > 0.0;
    }

    @Override
    public boolean canFitView() {
        return !notesToEdit().isEmpty() || clip.getLength() > 0.0;
    }

    /**
     * Pushes the notes at and after the range's start later by the range's length: the selected
     * ones alone when partial, else all the clip's. The selection is cleared unless kept; with fill
     * the clip grows by the length, so the notes pushed stay in it.
     */
    @Override
    public void pushWithOptions(final boolean partial, final boolean keepSelection, final boolean fill) {
        final double from = start;
        final double length = end - start;
        if (length <= 0.0) {
            return;
        }
        final List<AbstractPlayableClip> pushed = new ArrayList<>();
        final EventTarget notesOfClip = clip.getParamContext();
        final List<? extends AbstractPlayableClip> candidates = partial || notesOfClip == null ? notesToEdit()
            : notesOfClip.getNotesInRange(from, Double.MAX_VALUE);
        for (final AbstractPlayableClip note : candidates) {
            if (note.getStart() >= from && !pushed.contains(note)) {
                pushed.add(note);
            }
        }
        editNotes(partial ? "Push Selected Notes" : "Push Notes", notesToEdit(), () -> {
            for (final AbstractPlayableClip note : pushed) {
                note.setStart(note.getStart() + length);
            }
            if (fill) {
                clip.setLength(clip.getLength() + length);
            }
        });
        if (!keepSelection) {
            clearSelection();
        }
    }

    @Override
    public boolean supportsPush() {
        return end > start && clip.isEditable();
    }

    @Override
    public boolean supportsPartialPush() {
        return supportsPush() && !notesToEdit().isEmpty();
    }

    /** Scales the range about its middle by the factor. */
    private void zoomRangeFine(final double factor) {
        final double middle = (start + end) / 2.0;
        final double half = (end - start) / 2.0 * factor;
        setRange(middle - half, middle + half);
    }

    /** Narrows the range about its middle by the fine step. */
    @Override
    public void zoomInFine() {
        zoomRangeFine(1.0 / ZOOM_FINE_FACTOR);
    }

    /** Widens the range about its middle by the fine step. */
    @Override
    public void zoomOutFine() {
        zoomRangeFine(ZOOM_FINE_FACTOR);
    }

    /** Whether there is a range to widen. */
    @Override
    public boolean supportsZoomOutFine() {
        return end > start;
    }

    /** The start of the range. */
    @Override
    public double getLeftPosition() {
        return start;
    }

    /** The end of the range. */
    @Override
    public double getZoomInCoarse() {
        return end;
    }

    /** Cancels a region drag: its offsets go back to none and the region it added leaves the items. */
    @Override
    public void abortDrag() {
        startOffset = 0.0;
        endOffset = 0.0;
        if (source != null) {
            items.remove(source.getResource());
            if (current != null && !items.contains(current)) {
                current = items.isEmpty() ? null : items.get(items.size() - 1);
            }
            source = null;
        }
    }

    /**
     * Launches the clip through its track, playing from the delay into it; gives the clipboard slot
     * of the resource at that time.
     */
    @Override
    public PluginSlot fire(final Res resource, final double delay) {
        final ChannelTrack track = clip.getTrack();
        if (track != null) {
            track.launchClip(clip, delay, true);
        }
        return resource != null ? createSlot(resource, delay) : null;
    }

    /** Stops the clip and its track's playback. */
    @Override
    public void reset2() {
        clip.stop(true, false);
        final ChannelTrack track = clip.getTrack();
        if (track != null) {
            track.requestStop(LaunchCommand.DEFAULT, true);
        }
    }

    /**
     * The clipboard slot of the event at the time: the selected notes with the event as their
     * reference when it is selected, else the event alone; none for an item that is no note.
     */
    @Override
    public PluginSlot createSlot(final Res resource, final double x) {
        final List<ClipRef> refs = new ArrayList<>();
        ClipRef reference = null;
        final List<Res> events = items.contains(resource) ? items : java.util.Collections.singletonList(resource);
        for (final Res event : events) {
            final ClipRef ref = clipRefOf(event);
            if (ref != null) {
                refs.add(ref);
                if (event == resource) {
                    reference = ref;
                }
            }
        }
        if (reference == null) {
            return null;
        }
        return new com.drarovan.flt.document.core.iface.clipboard.note.ClipNoteClipboard(refs, reference, x, start, end, true);
    }

    /** The clip's length as a property: a listener added hears each change of the clip's duration. */
    @Override
    public EventSink getLengthProperty() {
        if (lengthProperty == null) {
            final int lengthId = TimeRangeType.INSTANCE.getDurationParam().getId();
            lengthProperty = new EventSink() {
                @Override
                public void addListener(final EventHandler eventHandler) {
                    clip.getValueListeners(lengthId).add(eventHandler);
                }

                @Override
                public void removeListener(final EventHandler eventHandler) {
                    clip.getValueListeners(lengthId).remove(eventHandler);
                }
            };
        }
        return lengthProperty;
    }

    /** The scenes of the track group the clip's track lies in, as the group's observable scene list. */
    @Override
    public IndexedCollection getSceneProperty() {
        if (sceneProperty == null) {
            final ChannelTrack track = clip.getTrack();
            final DeviceEventSink group = track != null ? track.getDeviceSink() : null;
            if (group == null) {
                return EmptyIndexedCollection.EMPTY;
            }
            sceneProperty = group.getSceneList().getScenesValue();
        }
        return sceneProperty;
    }

    // ----- what the selection supports, and its handles

    // The values that tell whether each menu action of the selection is available, made once so
    // that the listeners of a menu item stay on one object; each is read anew when asked.
    private final KeyHandle displayHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.active || !selection.items.isEmpty());
    private final KeyHandle splitHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canSplit);
    private final KeyHandle fitViewHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canFitView);
    private final KeyHandle clipMenuHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::hasContent);
    private final KeyHandle reverseHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canReverseSelection);
    private final KeyHandle reversePatternHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::supportsReversePattern);
    private final KeyHandle scaleHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canStretch);
    /** Quantize and duplicate: both ask canEditSelection before they run. */
    private final KeyHandle quantizeHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.canQuantize() && selection.canEditSelection());
    private final KeyHandle stretchHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canStretchSelection);
    /** Reverse selection and trim end: each asks its own test before it runs. */
    private final KeyHandle editSelectionHandle = new BoolProperty<ClipEditSelection>(this,
        selection -> selection.canEditSelection() && (selection.canReverseSelection() || selection.canTrimEnd()));
    private final KeyHandle trimStartHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canTrimStart);
    private final KeyHandle muteHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canMute);
    private final KeyHandle lockHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canLockOrUnmute);
    private final KeyHandle transposeHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canTranspose);
    private final KeyHandle slipHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canSlipContent);
    private final KeyHandle fadeSelectionHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canFadeSelection);
    private final KeyHandle clipActionHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.canConsolidate() || selection.canFreeze());
    private final KeyHandle groupHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.items.size() > 1);
    private final KeyHandle ungroupHandle = new BoolProperty<ClipEditSelection>(this, selection -> !selection.items.isEmpty());
    private final KeyHandle renameHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.clip.isEditable());
    private final KeyHandle releaseHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canConsolidate);
    private final KeyHandle createViewHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::canFitView);
    private final KeyHandle pushHandle = new BoolProperty<ClipEditSelection>(this, ClipEditSelection::hasPushRange);
    private final KeyHandle partialPushHandle = new BoolProperty<ClipEditSelection>(this, selection -> selection.hasPushRange() && !selection.items.isEmpty());
    /** The start and the end of the range, as values the timeline widget of the element listens to. */
    private final KeyHandle leftBound = new MappedValue<ClipEditSelection, Double>(this, ClipEditSelection::getLeftPosition);
    private final KeyHandle zoomOutCoarse = new MappedValue<ClipEditSelection, Double>(this, ClipEditSelection::getZoomInCoarse);
    // The envelope handles of the selection's parts, each made once the editor offers its handles.
    private Handle startHandle;
    private Handle trimHandle;
    private Handle bodyHandle;
    private Handle primaryHandle;
    private Handle secondaryHandle;
    private Handle fadeHandle;
    private Handle boundsHandle;
    private Handle snapHandle;

    /** Whether the clip's notes can be edited: it has a host and is not locked. */
    private boolean clipNotesEditable() {
        return clip.getHost() != null && clip.isEditable();
    }

    /** Whether the clip holds any events (notes): its host has an event target with notes. */
    private boolean clipHoldsEvents() {
        return clip.getHost() != null && clip.getHost().getEventTarget() != null && !clip.getItems().isEmpty();
    }

    /** Whether a range is set that a push moves the later content by. */
    private boolean hasPushRange() {
        return active && end > start;
    }

    /**
     * The part handle already made, else the editor's default envelope handle shown through the
     * part's value, as a timeline element pairs its display bounds; null while the editor offers no
     * handles.
     */
    private Handle editorPartHandle(final Handle made, final KeyHandle shownThrough) {
        if (made != null) {
            return made;
        }
        final EditorHandles editorHandles = document.getEditorHandles();
        return editorHandles == null ? null : new EnvelopeHandlePair(shownThrough, editorHandles.getDefaultHandle());
    }

    @Override
    public boolean supportsSplit() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    @Override
    public boolean supportsFitView() {
        return active || clipHoldsEvents();
    }

    @Override
    public boolean supportsClipMenu() {
        return clip.getHost() != null;
    }

    @Override
    public boolean supportsReverse() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    /** Whether the clip's whole pattern can be reversed: its notes are editable and there are some. */
    @Override
    public boolean supportsReversePattern() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    /** Scaling each event in its own place needs more than one selected. */
    @Override
    public boolean supportsScaleEach() {
        return clipNotesEditable() && items.size() > 1;
    }

    @Override
    public boolean supportsScaleTime() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    @Override
    public boolean supportsQuantize() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    @Override
    public boolean supportsStretch() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    @Override
    public boolean supportsSelectionEdits() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    /** Lock and unmute are offered on a locked clip too: they only need events. */
    @Override
    public boolean supportsLockAndTranspose() {
        return clipHoldsEvents();
    }

    @Override
    public boolean supportsSlipAndFade() {
        return clipNotesEditable() && clipHoldsEvents();
    }

    /** Open editor, consolidate, bounce and freeze: offered where a timeline session serves the editor. */
    @Override
    public boolean supportsClipActions() {
        return clip.getHost() != null && getService(TimelineSession.class) != null;
    }

    @Override
    public boolean supportsSelectAll() {
        return clipHoldsEvents() && items.size() < clip.getItems().size();
    }

    /** Whether a region drag is under way: it has given the clip content its regions come from. */
    @Override
    public boolean supportsCancelDrag() {
        return source != null;
    }

    @Override
    public boolean supportsRenameAndColor() {
        return clipNotesEditable();
    }

    /** The range's start, shown through the left bound. */
    @Override
    public Handle getStartHandle() {
        startHandle = editorPartHandle(startHandle, leftBound);
        return startHandle;
    }

    @Override
    public Handle getTrimHandle() {
        trimHandle = editorPartHandle(trimHandle, trimStartHandle);
        return trimHandle;
    }

    /** The body of the selection, whose content a drag slips. */
    @Override
    public Handle getBodyHandle() {
        bodyHandle = editorPartHandle(bodyHandle, slipHandle);
        return bodyHandle;
    }

    /** The selected events, shown through the test of their edits. */
    @Override
    public Handle getPrimaryHandle() {
        primaryHandle = editorPartHandle(primaryHandle, editSelectionHandle);
        return primaryHandle;
    }

    /** The time scale of the selection, shown through the test of its scaling. */
    @Override
    public Handle getSecondaryHandle() {
        secondaryHandle = editorPartHandle(secondaryHandle, scaleHandle);
        return secondaryHandle;
    }

    @Override
    public Handle getFadeHandle() {
        fadeHandle = editorPartHandle(fadeHandle, fadeSelectionHandle);
        return fadeHandle;
    }

    @Override
    public Handle getBoundsHandle() {
        boundsHandle = editorPartHandle(boundsHandle, displayHandle);
        return boundsHandle;
    }

    /** The grid the selection snaps to, shown through the test of quantizing. */
    @Override
    public Handle getSnapHandle() {
        snapHandle = editorPartHandle(snapHandle, quantizeHandle);
        return snapHandle;
    }

    /** Whether the selection shows anything: a range is set or events are selected. */
    @Override
    public KeyHandle getDisplayHandle() {
        return displayHandle;
    }

    @Override
    public KeyHandle getSplitHandle() {
        return splitHandle;
    }

    @Override
    public KeyHandle getFitViewHandle() {
        return fitViewHandle;
    }

    @Override
    public KeyHandle getClipMenuHandle() {
        return clipMenuHandle;
    }

    @Override
    public KeyHandle getReverseHandle() {
        return reverseHandle;
    }

    @Override
    public KeyHandle getReversePatternHandle() {
        return reversePatternHandle;
    }

    @Override
    public KeyHandle getScaleHandle() {
        return scaleHandle;
    }

    @Override
    public KeyHandle getQuantizeHandle() {
        return quantizeHandle;
    }

    @Override
    public KeyHandle getStretchHandle() {
        return stretchHandle;
    }

    @Override
    public KeyHandle getEditSelectionHandle() {
        return editSelectionHandle;
    }

    @Override
    public KeyHandle getTrimStartHandle() {
        return trimStartHandle;
    }

    @Override
    public KeyHandle getMuteHandle() {
        return muteHandle;
    }

    @Override
    public KeyHandle getLockHandle() {
        return lockHandle;
    }

    @Override
    public KeyHandle getTransposeHandle() {
        return transposeHandle;
    }

    @Override
    public KeyHandle getSlipHandle() {
        return slipHandle;
    }

    @Override
    public KeyHandle getFadeSelectionHandle() {
        return fadeSelectionHandle;
    }

    @Override
    public KeyHandle getClipActionHandle() {
        return clipActionHandle;
    }

    /** Grouping needs more than one selected event. */
    @Override
    public KeyHandle getGroupHandle() {
        return groupHandle;
    }

    @Override
    public KeyHandle getUngroupHandle() {
        return ungroupHandle;
    }

    @Override
    public KeyHandle getRenameHandle() {
        return renameHandle;
    }

    /** The range's start as a value (getLeftPosition). */
    @Override
    public KeyHandle getLeftBound() {
        return leftBound;
    }

    /** The range's end as a value (getZoomInCoarse). */
    @Override
    public KeyHandle getZoomOutCoarse() {
        return zoomOutCoarse;
    }

    /** Release is offered with consolidate and follows its test. */
    @Override
    public KeyHandle getReleaseHandle() {
        return releaseHandle;
    }

    /** Creating a view is offered with fit view and follows its test. */
    @Override
    public KeyHandle getCreateViewHandle() {
        return createViewHandle;
    }

    /** Whether a push can run: a range of some length is set. */
    @Override
    public KeyHandle getPushHandle() {
        return pushHandle;
    }

    /** Whether a partial push can run: a range is set and events are selected, which it keeps. */
    @Override
    public KeyHandle getPartialPushHandle() {
        return partialPushHandle;
    }
}
