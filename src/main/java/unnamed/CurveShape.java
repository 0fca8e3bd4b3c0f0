package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The selection of an editor of curves and events: the selected items, the time range they
 * span and the tools wrapped around it. Changes made between {@link #beginUpdate()} and
 * {@link #endUpdate()} are told to listeners once, at the end. It is a Selection: the note
 * operations take it as the selection they edit and refresh.
 */
public abstract class CurveShape extends Selection implements SelectionTarget, EventSource {
    /** The selected notes. */
    Set notes = new LinkedHashSet();
    /** The selected events. */
    Set selectedEvents = new LinkedHashSet();

    private final Set<Object> items = new LinkedHashSet<>();
    private final List<ToolWrapper> wrappers = new ArrayList<>();
    private final ListenerList listeners = new ListenerList();
    private ModelObject focusedItem;
    private com.drarovan.ramona.core.Res anchor;
    private Object ownerTool;
    private double start;
    private double end;
    private int updateDepth;
    private double minDuration;
    private boolean changed;
    private SnapSettings settings;
    private final List<com.drarovan.ramona.core.RenderResult> renderedEvents = new ArrayList<>();

    public void addListener(final ParameterValue listener) {
        listeners.addListener(listener);
    }

    public void removeListener(final ParameterValue listener) {
        listeners.removeListener(listener);
    }

    public SelectedItemList getSelectedItems() {
        final SelectedItemList selected = new SelectedItemList();
        selected.addAll(items);
        return selected;
    }

    /** The selected items, in the order they were selected. */
    public List getItems() {
        return getSelectedItems();
    }

    public double getSelectionSize() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void select(final HashSet newItems) {
        items.addAll(newItems);
        changed();
    }

    /** Adds the one selection entry, as select(HashSet) adds several. */
    public void select(final PointBuffer entry) {
        addItem(entry);
    }

    public void setAll(final Collection newItems) {
        items.clear();
        items.addAll(newItems);
        changed();
    }

    /**
     * Adds the item to the selection, keeping what is selected already.
     */
    public void addItem(final Object item) {
        items.add(item);
        changed();
    }

    /** The clip just made becomes the selection, in place of what was selected (TimelineTrack2.insertClip). */
    public void apply(final Clip3 clip) {
        setAll(java.util.Collections.singletonList(clip));
    }

    public void toggle(final Object item) {
        if (!items.remove(item)) {
            items.add(item);
        }
        changed();
    }

    public void clearSelection() {
        items.clear();
        notes.clear();
        selectedEvents.clear();
        focusedItem = null;
        changed();
    }

    public void clear() {
        clearSelection();
    }

    public void setItems(final Collection newItems) {
        setAll(newItems);
    }

    public boolean isSelected(final Object item) {
        return items.contains(item);
    }

    /**
     * The selected items, in the order they were selected.
     */
    public List getRefs() {
        return getSelectedItems();
    }

    public void refresh() {
        refreshState();
    }

    public void reset() {
        clearSelection();
        start = 0;
        end = 0;
    }

    /** The item the selection is anchored at (the clip that stands for the clips a copy made). */
    public com.drarovan.ramona.core.Res getAnchor() {
        return anchor;
    }

    public void setAnchor(final com.drarovan.ramona.core.Res anchor) {
        this.anchor = anchor;
        changed();
    }

    public ModelObject getFocusedItem() {
        return focusedItem;
    }

    public void setFocusedItem(final ModelObject item) {
        this.focusedItem = item;
        changed();
    }

    /**
     * The value source the selection edits: the focused item when it is one, else what the
     * selection adapts to as a value source (its default).
     */
    public ValueSource getValueSource() {
        return focusedItem instanceof ValueSource ? (ValueSource) focusedItem : getDefaultValueSource();
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    /**
     * Where the selection's range starts: what a copy or paste of the selected notes takes as its
     * start offset (AbstractNoteEditTool, as ClipNoteClipboard and copyNotesRelative read it).
     */
    public double getTimeOrigin() {
        return start;
    }

    /**
     * Where the selection's range ends: what a copy or paste of the selected notes takes as its
     * end offset, beside {@link #getTimeOrigin()}.
     */
    public double getKeyOrigin() {
        return end;
    }

    /**
     * The shortest length a clip edited through this shape may keep (AbstractClipFadeTool bounds its
     * fade and boundary moves by it).
     */
    public double getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(final double minDuration) {
        this.minDuration = minDuration;
        changed();
    }

    public void setStart(final double start) {
        this.start = start;
        changed();
    }

    public void setEnd(final double end) {
        this.end = end;
        changed();
    }

    public void setTimeRange(final double start, final double end) {
        this.start = start;
        this.end = end;
        changed();
    }

    public void updateRange(final double start, final double end) {
        setTimeRange(start, end);
    }

    public void update(final double start, final double end) {
        setTimeRange(start, end);
    }

    public void setRange(final double start, final double end) {
        setTimeRange(start, end);
    }

    public void addWrapper(final ToolWrapper wrapper) {
        wrappers.add(wrapper);
    }

    public List<ToolWrapper> getWrappers() {
        return wrappers;
    }

    /** The snap settings the editor's points are rendered with. */
    public SnapSettings getSettings() {
        return settings;
    }

    public void setSettings(final SnapSettings settings) {
        this.settings = settings;
    }

    /** Shows the one rendered event in place of those shown so far. */
    public void setEvent(final com.drarovan.ramona.core.RenderResult event) {
        renderedEvents.clear();
        renderedEvents.add(event);
        changed();
    }

    /** Shows one more rendered event beside those shown so far. */
    public void addEvent(final com.drarovan.ramona.core.RenderResult event) {
        renderedEvents.add(event);
        changed();
    }

    public Object getOwnerTool() {
        return ownerTool;
    }

    /**
     * The view the selection is made in, as a selection target names it (the Selection's own view
     * id is its document).
     */
    @Override
    public abstract ArrangementEditor getViewId();

    /** The view the selection is made in, as a selection target names it: the one its view id gives. */
    @Override
    public ArrangementEditor getView() {
        return getViewId();
    }

    public void setOwnerTool(final Object ownerTool) {
        this.ownerTool = ownerTool;
    }

    /** The tool that owns the selection while it edits it (an event action sets itself). */
    public Tool getTool() {
        return (Tool) ownerTool;
    }

    /** The editor area the selection is made in: its view. */
    public EditorArea getArea() {
        return getView();
    }

    /** How many lanes the area the selection is made in shows; none when it has no lanes. */
    public int getLaneCount() {
        final EditorArea area = getArea();
        return area instanceof LaneOwner ? ((LaneOwner) area).getLaneCount() : 0;
    }

    public void beginUpdate() {
        updateDepth++;
    }

    public void beginEdit() {
        beginUpdate();
    }

    /**
     * Ends an update; the outermost one tells the listeners if anything changed.
     */
    public void endUpdate() {
        assert AssertUtil.check(updateDepth > 0);
        if (--updateDepth == 0 && changed) {
            changed = false;
            listeners.fire(this);
        }
    }

    /**
     * Tells the listeners about the current state, whether or not it changed.
     */
    public void refreshState() {
        listeners.fire(this);
    }

    public void tick() {
        if (updateDepth == 0 && changed) {
            changed = false;
            listeners.fire(this);
        }
    }

    private void changed() {
        if (updateDepth > 0) {
            changed = true;
        } else {
            listeners.fire(this);
        }
    }
}
