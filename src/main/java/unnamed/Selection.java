package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.Res;
import com.drarovan.base.geom.Interval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The items selected in a document's editor, with the primary one (the one selected last). Drag
 * actions read the items and the primary through their properties; painters read the state, a
 * snapshot of the items that {@link #refresh()} takes again. Renderers are built with it as the context
 * that tells which items count as hit (the selected ones), and drags edit through the editors it holds.
 */
public class Selection extends com.drarovan.ramona.core.ModelObject implements InteractionContext, RendererConfig, InputState, RenderSettings, NoteFilter, SelectionModel, ViewHost {
    private final Project2 document;
    private final SelectedItemList items = new SelectedItemList();
    private final Map<Object, ItemVisibilityHandler> visibilityHandlers = new LinkedHashMap<>();
    private final Value<List> itemsProperty = new Value<>(Collections.unmodifiableList(new ArrayList()));
    private final Value<Object> primary = new Value<>(null);
    /** How often each selected item was selected (alone and in batches) and not yet deselected. */
    private final Map<Object, Integer> selectCounts = new java.util.HashMap<>();
    private State state = new State(Collections.emptyList());
    private WidgetSelectionKind selectionKind;
    private Editor editor;
    private ItemEditor itemEditor;
    private TimeEditor timeEditor;
    private OnsetEditor onsetEditor;
    private EventEditor eventEditor;
    private InlineEditor view;
    private TimeRange range;
    private ValueFormatter formatter;
    private ApplicationContext application;
    private boolean editingEnabled = true;
    private boolean cursorSyncEnabled;
    private double cursorTime;
    private double cursorValue;
    private Object cursorItem;
    private Object cursorTarget;
    private double cursorVelocity;
    private double pixelStepSize = 1.0;

    public Selection(final Project2 document) {
        this.document = document;
    }

    public Selection() {
        this(null);
    }

    @Override
    public double getPixelStepSize() {
        return pixelStepSize;
    }

    public void setPixelStepSize(final double pixelStepSize) {
        this.pixelStepSize = pixelStepSize;
    }

    /** The document the selected items belong to. */
    public Project2 getDocument() {
        return document;
    }

    /** The document's pending changes, which the edits in this selection go into. */
    @Override
    public PendingChanges getHistory() {
        return document.getPendingChanges();
    }

    /** The selected items, as an unmodifiable list that changes with each selection change. */
    public Value<List> getItemsProperty() {
        return itemsProperty;
    }

    /** The item selected last, or null while nothing is selected. */
    public Value<Object> getPrimary() {
        return primary;
    }

    /** The primary item, as {@link #getPrimary()}. */
    @Override
    public Value<Object> getSelectedRef() {
        return primary;
    }

    public boolean isSelected(final Res item) {
        return items.contains(item);
    }

    /** Adds the item, which becomes the primary one. */
    public void add(final Object item) {
        selectCounts.merge(item, 1, Integer::sum);
        if (!items.contains(item)) {
            items.add(item);
            itemsProperty.set(Collections.unmodifiableList(new ArrayList(items)));
        }
        primary.set(item);
    }

    /** Empties the selection: no item and no primary one. */
    public void resetSelection() {
        items.clear();
        selectCounts.clear();
        itemsProperty.set(Collections.unmodifiableList(new ArrayList(items)));
        primary.set(null);
    }

    /** Selects the resource, which becomes the primary item, as {@link #add(Object)}. */
    public void selectResource(final Res resource) {
        add(resource);
    }

    /** Adds each resource to the selected items; the primary item stays as it is. */
    public void selectResources(final List resources) {
        for (final Object resource : resources) {
            selectCounts.merge(resource, 1, Integer::sum);
            if (!items.contains(resource)) {
                items.add(resource);
            }
        }
        itemsProperty.set(Collections.unmodifiableList(new ArrayList(items)));
    }

    /**
     * Takes the resource out of the selected items once it is deselected as often as it was
     * selected (a drag selecting its target, then its items, then deselecting the target keeps the
     * target among them); the primary item stays as it is.
     */
    public void deselectResource(final Res resource) {
        if (selectCounts.merge(resource, -1, Integer::sum) <= 0) {
            selectCounts.remove(resource);
            items.remove(resource);
        }
        itemsProperty.set(Collections.unmodifiableList(new ArrayList(items)));
    }

    /** Adds the event, which becomes the primary item, as {@link #add(Object)}. */
    @Override
    public void add(final AbstractPlayableClip event) {
        add((Object) event);
    }

    @Override
    public void addSelection(final ClipRef clipRef) {
        add(clipRef);
    }

    /** Commits the changes made to the selection: the painters' snapshot is taken again. */
    @Override
    public void commitSelection() {
        refresh();
    }

    @Override
    public ValueModel getSelectedItemProperty() {
        return primary;
    }

    @Override
    public ValueModel getSelectionProperty() {
        return itemsProperty;
    }

    /** Whether the item is selected: the selected items count as hit. */
    @Override
    public boolean matches(final Object item) {
        return items.contains(item);
    }

    @Override
    public boolean contains(final LaneEntry laneEntry) {
        return items.contains(laneEntry);
    }

    @Override
    public boolean contains(final Breakpoint note) {
        return items.contains(note);
    }

    @Override
    public boolean isSelected(final Breakpoint note) {
        return items.contains(note);
    }

    @Override
    public boolean acceptsTarget(final AutomationTarget target) {
        return items.contains(target);
    }

    @Override
    public WidgetSelectionKind getSelectionKind() {
        return selectionKind;
    }

    public void setSelectionKind(final WidgetSelectionKind selectionKind) {
        this.selectionKind = selectionKind;
    }

    /** The scope the widgets built over this selection are registered in: its document. */
    @Override
    public Object getScope() {
        return document;
    }

    /** The mode a marquee selects in: the selection kind. */
    public WidgetSelectionKind getSelectionMode() {
        return selectionKind;
    }

    /** The selection the context's edits work on: this one. */
    @Override
    public Selection getSelection() {
        return this;
    }

    /** Selects the item, as {@link #add(Object)}. */
    public void select(final Object item) {
        add(item);
    }

    @Override
    public void addVisibilityHandler(final Object owner, final ItemVisibilityHandler handler) {
        visibilityHandlers.put(owner, handler);
    }

    /** Tells the listener of each change of the selected items. */
    public void addChangeListener(final ParameterValue listener) {
        itemsProperty.addListener(listener);
    }

    public void removeChangeListener(final ParameterValue listener) {
        itemsProperty.removeListener(listener);
    }

    public boolean isEditingEnabled() {
        return editingEnabled;
    }

    public void setEditingEnabled(final boolean editingEnabled) {
        this.editingEnabled = editingEnabled;
    }

    /** Whether moving the cursor onto an item selects it. */
    public boolean isCursorSyncEnabled() {
        return cursorSyncEnabled;
    }

    public void setCursorSyncEnabled(final boolean cursorSyncEnabled) {
        this.cursorSyncEnabled = cursorSyncEnabled;
    }

    /** Puts the edit cursor at the time and value, on the item and target, with the velocity. */
    public void setCursor(final double time, final double value, final Object item, final Object target, final double velocity) {
        this.cursorTime = time;
        this.cursorValue = value;
        this.cursorItem = item;
        this.cursorTarget = target;
        this.cursorVelocity = velocity;
    }

    /** The point the renderers drawing for the selection place its items from: the edit cursor's time and value. */
    @Override
    public com.drarovan.base.geom.DoublePoint getOrigin() {
        return new com.drarovan.base.geom.DoublePoint(cursorTime, cursorValue);
    }

    /**
     * Runs the change in this context: its edits are one undo step of the document, and the
     * document's pending changes are committed when it ends.
     */
    public void perform(final Runnable change) {
        final com.drarovan.ramona.core.AbstractAction step = new com.drarovan.ramona.core.AbstractAction() {
            @Override
            protected void visitItems(final com.drarovan.ramona.core.MoveValidator validator) {
            }
        };
        final boolean open = step.begin(document, "Edit");
        change.run();
        if (open) {
            step.commit();
        }
        if (document != null) {
            getHistory().commit();
        }
    }

    /** The selection is identified by the document it belongs to. */
    @Override
    public Object getViewId() {
        return document;
    }

    /** The application the document's views belong to (null until set). */
    @Override
    public ApplicationContext getApplication() {
        return application;
    }

    public void setApplication(final ApplicationContext application) {
        this.application = application;
    }

    @Override
    public Editor getEditor() {
        return editor;
    }

    public void setEditor(final Editor editor) {
        this.editor = editor;
    }

    /** The editor the pencil and alternate drags hand the selected items to; null until one is set. */
    public ItemEditor getItemEditor() {
        return itemEditor;
    }

    public void setItemEditor(final ItemEditor itemEditor) {
        this.itemEditor = itemEditor;
    }

    @Override
    public TimeEditor getTimeEditor() {
        return timeEditor;
    }

    public void setTimeEditor(final TimeEditor timeEditor) {
        this.timeEditor = timeEditor;
    }

    @Override
    public OnsetEditor getOnsetEventSelection() {
        return onsetEditor;
    }

    public void setOnsetEventSelection(final OnsetEditor onsetEditor) {
        this.onsetEditor = onsetEditor;
    }

    @Override
    public EventEditor getEventEditor() {
        return eventEditor;
    }

    public void setEventEditor(final EventEditor eventEditor) {
        this.eventEditor = eventEditor;
    }

    @Override
    public InlineEditor getView() {
        return view;
    }

    public void setView(final InlineEditor view) {
        this.view = view;
    }

    @Override
    public void setRange(final double start, final double end) {
        range = new TimeRange(start, end);
    }

    /** The time range set last, or null while none is set. */
    @Override
    public Interval getRange() {
        return range == null ? null : new Interval(range.getStart(), range.getEnd());
    }

    /** The selected items, in the order they were selected, as a list that tells of each change. */
    @Override
    public SelectedItemList getSelectedItems() {
        return items;
    }

    @Override
    public Object getLeadItem() {
        return primary.getValue();
    }

    @Override
    public void clearSelection() {
        resetSelection();
    }

    /** Selects the items in place of those selected before; the primary item is none. */
    @Override
    public void setSelection(final Set items) {
        resetSelection();
        selectResources(new ArrayList(items));
    }

    @Override
    public void addToSelection(final Set items) {
        selectResources(new ArrayList(items));
    }

    @Override
    public void setSelectionRange(final double start, final double end) {
        setRange(start, end);
    }

    @Override
    public double getStart() {
        return range.getStart();
    }

    @Override
    public double getEnd() {
        return range.getEnd();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getFormatter() {
        return (T) formatter;
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** The selected items over the time range, anchored at the primary item. */
    @Override
    public TimeSelection getTimeSelection() {
        final TimeSelection timeSelection = new TimeSelection(new ArrayList(items), primary.getValue(), range.getStart());
        timeSelection.setRange(range.getStart(), range.getEnd());
        return timeSelection;
    }

    /** Takes the snapshot again, leaving out model objects deleted since. */
    @Override
    public void refresh() {
        final List snapshot = new ArrayList();
        for (final Object item : items) {
            if (!(item instanceof ModelObject) || !((ModelObject) item).isDeleted()) {
                snapshot.add(item);
            }
        }
        state = new State(Collections.unmodifiableList(snapshot));
    }

    /** Brings the selection's state up to date: the snapshot is taken again. */
    public void refreshState() {
        refresh();
    }

    /** The items as the last {@link #refresh()} found them, as the painters take them. */
    @Override
    public State getState() {
        return state;
    }

    /**
     * A snapshot of the selected items, in the value formatter's place that the painters take it in;
     * as a formatter it formats a plain number, as the project's value formatter does.
     */
    public static final class State extends DefaultValueFormatter implements com.drarovan.ramona.core.UndoTarget {
        private final List items;

        State(final List items) {
            super("", java.util.Locale.getDefault(), false);
            this.items = items;
        }

        public List getItems() {
            return items;
        }

        /** Whether one of the selected model objects has unsaved changes. */
        @Override
        public boolean isDirty() {
            return items.stream().anyMatch(item -> item instanceof ModelObject && ((ModelObject) item).isDirty());
        }
    }

    /** A property of the selection, read through {@link #getValue()}. */
    public static class Value<T> extends ObservableValue<T> implements ValueModel {
        private Relationship relationship;
        private ModelObject boundObject;

        public Value(final T value) {
            super(value);
        }

        public T getValue() {
            return get();
        }

        @Override
        public void setValue(final Object value) {
            set((T) value);
        }

        /** Binds the property to the object it is held for through the relationship. */
        @Override
        public void bind(final Relationship relationship, final ModelObject modelObject) {
            this.relationship = relationship;
            this.boundObject = modelObject;
        }
    }
}
