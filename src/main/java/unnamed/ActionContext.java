/*
 * Holds an editor's state as fields and reports changes by property name. Each observed property
 * has a ListenerList under its name, made on first use. bindX adds a ParameterValue to that list,
 * setX stores the value and then fires the list with this context, and updateX stores the value
 * without firing. connectX records one ParameterValue per name, and getSource reads it back.
 * Subclasses supply the edit operations, the target lookup and the layer of an item, while
 * ancestor lookups go to the inherited getAncestor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;
import java.util.Map;

/**
 * State of an editor that actions work in: its project, selections, grid, tools and the view options the editor shows.
 */
public abstract class ActionContext extends ModelObject {
    /**
     * Per-property listener lists, keyed by the property's name string. The names passed by setX,
     * bindX and refreshX must match exactly, since a different spelling silently gets its own
     * separate list.
     */
    private final Map<String, ListenerList> listeners = new HashMap<>();
    /**
     * At most one source per property name; connecting again under the same name replaces the
     * earlier source, as HashMap.put does. Neither map is synchronized.
     */
    private final Map<String, ParameterValue> sources = new HashMap<>();

    /**
     * The action context a time selection belongs to: the editor state it holds.
     */
    public static ActionContext fromSelection(final TimeSelectionModel selection) {
        // Hands back the state the selection already holds; no new context is made.
        return selection.getState();
    }

    /**
     * The action context of the editor an edit comes from.
     */
    public static ActionContext of(final EditorSource source) {
        return source.getActionContext();
    }

    /**
     * The listeners of the named property; each setter tells them after the change.
     */
    protected ListenerList listeners(final String property) {
        // computeIfAbsent creates the list on first request, so firing a property before anything
        // is bound first creates an empty list for it.
        return listeners.computeIfAbsent(property, key -> new ListenerList());
    }

    /**
     * The source connected to the named property, or null.
     */
    public ParameterValue getSource(final String property) {
        // Null when no connectX call has been made for that name.
        return sources.get(property);
    }

    /**
     * These fields have package access, so code in the same package can write them directly
     * without any listener being fired.
     */
    boolean hasContent;
    boolean timeSelectionActive;
    boolean valueSnappingEnabled;
    boolean shouldShowInsertPreviewTime;
    boolean snappingEnabled;
    boolean toolbarVisible;
    boolean scrollbarVisible;
    boolean realTimeRulerVisible;
    boolean arrangerCueMarkersVisible;
    double timePerPixel;
    double insertPreviewTime;
    long timelineScrollPosition;
    ModelObject eventSelection;
    TimeSelectionModel timeSelection;
    ModelObject toolSettings;
    ModelObject snapSettings;
    SliceSettingsModel sliceInPlaceSettings;
    private CurveShape curveShape;
    private TimeGrid grid;
    private TimeGrid timeGrid;
    private CurveShape selection;
    private Project2 project;
    private double duration;
    private long timelineScrollPositionValue;
    private CurveShape curve;
    private SelectionTarget focus;
    /**
     * Final and created with the context, so getFilterSettings returns the same instance for the
     * context's whole life.
     */
    private final FilterSettings filterSettings = new FilterSettings();

    public FilterSettings getFilterSettings() {
        return filterSettings;
    }

    public TimeSelectionModel getTimeSelection() {
        return timeSelection;
    }

    /**
     * The time selection the context belongs to ({@link #fromSelection}); an edit sets its range to
     * the region it made.
     */
    @Override
    public TimeSelectionModel getOwner() {
        // Reads the same timeSelection field as getTimeSelection, which stays null until code in
        // the package assigns it, as it has no setter.
        return getTimeSelection();
    }

    public CurveShape getCurveShape() {
        return curveShape;
    }

    public TimeGrid getGrid() {
        return grid;
    }

    public TimeGrid getTimeGrid() {
        return timeGrid;
    }

    public CurveShape getSelection() {
        return selection;
    }

    /**
     * Clears the selection, its items and its range, and gives it back so the caller can set the
     * new range.
     */
    public CurveShape reset() {
        // Needs a selection set through setSelection first; with a null selection this call throws
        // a NullPointerException.
        selection.reset();
        return selection;
    }

    public boolean hasSelection() {
        // False both when no selection is set and when the set one is empty, so callers need no
        // separate null check.
        return selection != null && !selection.isEmpty();
    }

    /**
     * The selection target that has the focus in this context, or null.
     */
    public SelectionTarget getFocus() {
        return focus;
    }

    public void setFocus(final SelectionTarget focus) {
        this.focus = focus;
    }

    public Project2 getProject() {
        return project;
    }

    public double getDuration() {
        return duration;
    }

    public boolean hasContent() {
        return hasContent;
    }

    public boolean isTimeSelectionActive() {
        return timeSelectionActive;
    }

    public boolean isValueSnappingEnabled() {
        return valueSnappingEnabled;
    }

    public boolean isShouldShowInsertPreviewTime() {
        return shouldShowInsertPreviewTime;
    }

    public boolean isSnappingEnabled() {
        return snappingEnabled;
    }

    public boolean isToolbarVisible() {
        return toolbarVisible;
    }

    public boolean isScrollbarVisible() {
        return scrollbarVisible;
    }

    public boolean isRealTimeRulerVisible() {
        return realTimeRulerVisible;
    }

    public boolean areArrangerCueMarkersVisible() {
        return arrangerCueMarkersVisible;
    }

    public void setHasContent(final boolean flag) {
        this.hasContent = flag;
        // The field is written before the fire, so anything handed the context during the fire
        // already sees the new value. Example: after bindSnappingEnabled(p),
        // setSnappingEnabled(true) stores true, then fires the list holding p with this context,
        // whose isSnappingEnabled() now returns true.
        listeners("hasContent").fire(this);
    }

    public void setTimeSelectionActive(final boolean flag) {
        this.timeSelectionActive = flag;
        listeners("timeSelectionActive").fire(this);
    }

    public void setValueSnappingEnabled(final boolean flag) {
        this.valueSnappingEnabled = flag;
        listeners("valueSnappingEnabled").fire(this);
    }

    public void setSnappingEnabled(final boolean flag) {
        this.snappingEnabled = flag;
        listeners("snappingEnabled").fire(this);
    }

    public void setToolbarVisible(final boolean flag) {
        this.toolbarVisible = flag;
        listeners("toolbarVisible").fire(this);
    }

    public void setScrollbarVisible(final boolean flag) {
        this.scrollbarVisible = flag;
        listeners("scrollbarVisible").fire(this);
    }

    public void setRealTimeRulerVisible(final boolean flag) {
        this.realTimeRulerVisible = flag;
        listeners("realTimeRulerVisible").fire(this);
    }

    public void setArrangerCueMarkersVisible(final boolean flag) {
        this.arrangerCueMarkersVisible = flag;
        listeners("arrangerCueMarkersVisible").fire(this);
    }

    public void updateHasContent(final boolean flag) {
        // Writes the same field as setHasContent but fires nothing, so values bound through
        // bindHasContent are not told of this change.
        this.hasContent = flag;
    }

    public void updateTimeSelectionActive(final boolean flag) {
        this.timeSelectionActive = flag;
    }

    public void updateValueSnappingEnabled(final boolean flag) {
        this.valueSnappingEnabled = flag;
    }

    public void updateShouldShowInsertPreviewTime(final boolean flag) {
        this.shouldShowInsertPreviewTime = flag;
    }

    public void updateSnappingEnabled(final boolean flag) {
        this.snappingEnabled = flag;
    }

    public void updateToolbarVisible(final boolean flag) {
        this.toolbarVisible = flag;
    }

    public void updateScrollbarVisible(final boolean flag) {
        this.scrollbarVisible = flag;
    }

    public void updateRealTimeRulerVisible(final boolean flag) {
        this.realTimeRulerVisible = flag;
    }

    public void updateArrangerCueMarkersVisible(final boolean flag) {
        this.arrangerCueMarkersVisible = flag;
    }

    public void bindArrangerCueMarkersVisible(final ParameterValue parameterValue) {
        // Adds to the same list the matching setter fires. It can be called more than once; how a
        // value added twice is treated is up to ListenerList.
        listeners("arrangerCueMarkersVisible").addListener(parameterValue);
    }

    public void bindTimeSelectionActive(final ParameterValue parameterValue) {
        listeners("timeSelectionActive").addListener(parameterValue);
    }

    public void bindHasContent(final ParameterValue parameterValue) {
        listeners("hasContent").addListener(parameterValue);
    }

    public void bindValueSnappingEnabled(final ParameterValue parameterValue) {
        listeners("valueSnappingEnabled").addListener(parameterValue);
    }

    public void bindShouldShowInsertPreviewTime(final ParameterValue parameterValue) {
        listeners("shouldShowInsertPreviewTime").addListener(parameterValue);
    }

    public void bindSnappingEnabled(final ParameterValue parameterValue) {
        listeners("snappingEnabled").addListener(parameterValue);
    }

    public void bindToolbarVisible(final ParameterValue parameterValue) {
        listeners("toolbarVisible").addListener(parameterValue);
    }

    public void bindScrollbarVisible(final ParameterValue parameterValue) {
        listeners("scrollbarVisible").addListener(parameterValue);
    }

    public void bindRealTimeRulerVisible(final ParameterValue parameterValue) {
        listeners("realTimeRulerVisible").addListener(parameterValue);
    }

    public void connectArrangerCueMarkersVisible(final ParameterValue parameterValue) {
        // Only records the source for getSource; it is not added to the listener list, so the
        // setter does not fire it unless it is also bound.
        sources.put("arrangerCueMarkersVisible", parameterValue);
    }

    public void connectTimeSelectionActive(final ParameterValue parameterValue) {
        sources.put("timeSelectionActive", parameterValue);
    }

    public void connectHasContent(final ParameterValue parameterValue) {
        sources.put("hasContent", parameterValue);
    }

    public void connectValueSnappingEnabled(final ParameterValue parameterValue) {
        sources.put("valueSnappingEnabled", parameterValue);
    }

    public void connectShouldShowInsertPreviewTime(final ParameterValue parameterValue) {
        sources.put("shouldShowInsertPreviewTime", parameterValue);
    }

    public void connectSnappingEnabled(final ParameterValue parameterValue) {
        sources.put("snappingEnabled", parameterValue);
    }

    public void connectToolbarVisible(final ParameterValue parameterValue) {
        sources.put("toolbarVisible", parameterValue);
    }

    public void connectScrollbarVisible(final ParameterValue parameterValue) {
        sources.put("scrollbarVisible", parameterValue);
    }

    public void connectRealTimeRulerVisible(final ParameterValue parameterValue) {
        sources.put("realTimeRulerVisible", parameterValue);
    }

    public double getTimePerPixel() {
        return timePerPixel;
    }

    public double getInsertPreviewTime() {
        return insertPreviewTime;
    }

    public void setTimePerPixel(final double value) {
        this.timePerPixel = value;
        // timePerPixel follows the same split as the flags: this setter fires the list,
        // updateTimePerPixel stays silent.
        listeners("timePerPixel").fire(this);
    }

    public void updateTimePerPixel(final double value) {
        this.timePerPixel = value;
    }

    public void updateInsertPreviewTime(final double value) {
        this.insertPreviewTime = value;
    }

    public void bindInsertPreviewTime(final ParameterValue parameterValue) {
        listeners("insertPreviewTime").addListener(parameterValue);
    }

    public void bindTimePerPixel(final ParameterValue parameterValue) {
        listeners("timePerPixel").addListener(parameterValue);
    }

    public void refreshInsertPreviewTime(final ParameterValue parameterValue) {
        // Fires the whole insertPreviewTime list with the context as it stands and changes no
        // field.
        listeners("insertPreviewTime").fire(this);
    }

    public void refreshTimePerPixel(final ParameterValue parameterValue) {
        listeners("timePerPixel").fire(this);
    }

    public long getTimelineScrollPositionValue() {
        return timelineScrollPositionValue;
    }

    public void setTimelineScrollPosition(final long time) {
        this.timelineScrollPosition = time;
        listeners("timelineScrollPosition").fire(this);
    }

    public void updateTimelineScrollPosition(final long time) {
        this.timelineScrollPosition = time;
    }

    public void bindTimelineScrollPosition(final ParameterValue parameterValue) {
        listeners("timelineScrollPosition").addListener(parameterValue);
    }

    public void connectTimelineScrollPosition(final ParameterValue parameterValue) {
        sources.put("timelineScrollPosition", parameterValue);
    }

    public ModelObject getEventSelection() {
        return eventSelection;
    }

    public ModelObject getToolSettings() {
        return toolSettings;
    }

    public ModelObject getSnapSettings() {
        return snapSettings;
    }

    /** The slice-in-place settings, as the model object EditorSelection's object fields read. */
    public ModelObject getSliceInPlaceSettings() {
        // The field's declared type is SliceSettingsModel. The cast succeeds when the stored
        // object is also a ModelObject, and null passes through; otherwise it throws a
        // ClassCastException.
        return (ModelObject) sliceInPlaceSettings;
    }

    /**
     * The layer the item is drawn in.
     */
    public abstract Object getLayerForItem(Object item);

    public abstract void cut();

    public abstract void delete();

    public abstract void duplicate();

    /** The copy the action makes (a copyable base answers its duplicate); the editor's copy action drops it. */
    public abstract Object copy();

    public abstract void paste();

    public abstract ObjectTarget lookupTarget(AbstractEventLane lane);

    /** The selection tool of the notes the action works on. */
    public abstract AbstractSelectionTool getNoteSelection();

    /**
     * The nearest object of the given class that this context lies in.
     */
    public Object lookup(final Class<?> type) {
        // Both lookup and get hand the class to the inherited getAncestor, so they give the same
        // result for the same class.
        return getAncestor(type);
    }

    /**
     * The nearest object of the given class that this context lies in.
     */
    public Object get(final Class<?> type) {
        return getAncestor(type);
    }

    public CurveShape getCurve() {
        return curve;
    }

    public void setCurveShape(final CurveShape curveShape) {
        // These plain setters fire nothing, so replacing the curve shape, grids, selection,
        // project or duration notifies no listener.
        this.curveShape = curveShape;
    }

    public void setGrid(final TimeGrid grid) {
        this.grid = grid;
    }

    public void setTimeGrid(final TimeGrid timeGrid) {
        this.timeGrid = timeGrid;
    }

    public void setSelection(final CurveShape selection) {
        this.selection = selection;
    }

    public void setProject(final Project2 project) {
        this.project = project;
    }

    public void setDuration(final double duration) {
        this.duration = duration;
    }

    public void setTimelineScrollPositionValue(final long timelineScrollPositionValue) {
        this.timelineScrollPositionValue = timelineScrollPositionValue;
    }

    public void setCurve(final CurveShape curve) {
        this.curve = curve;
    }
}
