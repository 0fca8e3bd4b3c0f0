package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UndoParticipant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The note expressions of a clip: transpose, amplitude (volume) and panning, each a timeline of
 * its own, and the regions shown while expression events are previewed. NoteContentTimeline
 * describes these members; a value set through its setter tells the listeners bound to it.
 */
public abstract class ExpressionBank extends TimedContainer {
    TransposeExpressionValue transposeExpressionTimeline;
    VolumeExpressionValue volumeExpressionTimeline;
    PanningDevice panExpressionTimeline;
    TimbreParameter timbreExpressionTimeline;
    PressureParameter pressureExpressionTimeline;
    List expressionPreviewRegions = new ArrayList();
    private final Map<String, List<ParameterValue>> fieldListeners = new HashMap<>();
    /** The unit the bank's times are in, as its create method gave it. */
    private BeatUnit beatUnit;

    /**
     * The first step of a create method, with the unit the bank's times are in: the model
     * object's first step, then the unit is kept.
     */
    protected void applyBeatUnit(final BeatUnit beatUnit) {
        initialize();
        this.beatUnit = beatUnit;
    }

    /**
     * Gives the bank the members a new bank has ({@link #refresh()}), under the name the expressive
     * banks' create steps call it by.
     */
    protected void initDefaults() {
        refresh();
    }

    /** The end of a bank's create method: {@link #finishInit()} under the name the banks call it by. */
    protected void finish() {
        finishInit();
    }

    /**
     * Sets the bank's own members to what a new bank has: no expressions and no preview regions.
     */
    protected void refresh() {
        transposeExpressionTimeline = null;
        volumeExpressionTimeline = null;
        panExpressionTimeline = null;
        expressionPreviewRegions.clear();
    }

    private void bind(final String key, final ParameterValue listener) {
        fieldListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    private void unbind(final String key, final ParameterValue listener) {
        final List<ParameterValue> list = fieldListeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** An expression set comes under the bank, so the changes made to it reach the bank's note and what is above it. */
    private void changed(final String key, final Object expression) {
        if (expression instanceof ModelObject timeline) {
            timeline.setParent(this);
        }
        changed(key);
    }

    private void changed(final String key) {
        final List<ParameterValue> list = fieldListeners.get(key);
        if (list != null) {
            for (final ParameterValue listener : new ArrayList<>(list)) {
                listener.eventOccurred(this);
            }
        }
    }

    /** The timeline as the model object it is (its descriptor reads it so). */
    public ModelObject getTransposeExpressionTimeline() {
        return (ModelObject) transposeExpressionTimeline;
    }

    public TransposeExpressionValue getTransposeExpression() {
        return transposeExpressionTimeline;
    }

    public void setTransposeExpressionTimeline(final TransposeHandle expression) {
        setTransposeExpression((TransposeExpressionValue) expression);
    }

    public void setTranspose(final TransposeHandle expression) {
        setTransposeExpressionTimeline(expression);
    }

    public void assignTransposeExpressionTimeline(final TransposeExpressionValue expression) {
        setTransposeExpression(expression);
    }

    /**
     * Stores the transpose expression and tells its listeners; subclasses add what a change
     * means to them.
     */
    protected void setTransposeExpression(final TransposeExpressionValue expression) {
        if (transposeExpressionTimeline != expression) {
            transposeExpressionTimeline = expression;
            changed("transposeExpressionTimeline", expression);
        }
    }

    public void bindTransposeExpressionTimeline(final ParameterValue listener) {
        bind("transposeExpressionTimeline", listener);
    }

    public void unbindTransposeExpressionTimeline(final ParameterValue listener) {
        unbind("transposeExpressionTimeline", listener);
    }

    /** The timeline as the model object it is (its descriptor reads it so). */
    public ModelObject getVolumeExpressionTimeline() {
        return (ModelObject) volumeExpressionTimeline;
    }

    public VolumeExpressionValue getAmplitudeExpression() {
        return volumeExpressionTimeline;
    }

    public void setVolumeExpressionTimeline(final VolumeHandle expression) {
        setAmplitudeExpression((VolumeExpressionValue) expression);
    }

    public void setAmplitude(final VolumeHandle expression) {
        setVolumeExpressionTimeline(expression);
    }

    public void assignVolumeExpressionTimeline(final VolumeExpressionValue expression) {
        setAmplitudeExpression(expression);
    }

    protected void setAmplitudeExpression(final VolumeExpressionValue expression) {
        if (volumeExpressionTimeline != expression) {
            volumeExpressionTimeline = expression;
            changed("volumeExpressionTimeline", expression);
        }
    }

    public void bindVolumeExpressionTimeline(final ParameterValue listener) {
        bind("volumeExpressionTimeline", listener);
    }

    public void unbindVolumeExpressionTimeline(final ParameterValue listener) {
        unbind("volumeExpressionTimeline", listener);
    }

    /** The timeline as the model object it is (its descriptor reads it so). */
    public ModelObject getPanExpressionTimeline() {
        return (ModelObject) panExpressionTimeline;
    }

    public PanningDevice getPanningExpression() {
        return panExpressionTimeline;
    }

    public void setPanExpressionTimeline(final PanHandle expression) {
        setPanningExpression((PanningDevice) expression);
    }

    public void setPanning(final PanHandle expression) {
        setPanExpressionTimeline(expression);
    }

    public void assignPanExpressionTimeline(final PanningDevice expression) {
        setPanningExpression(expression);
    }

    protected void setPanningExpression(final PanningDevice expression) {
        if (panExpressionTimeline != expression) {
            panExpressionTimeline = expression;
            changed("panExpressionTimeline", expression);
        }
    }

    public void bindPanExpressionTimeline(final ParameterValue listener) {
        bind("panExpressionTimeline", listener);
    }

    public void unbindPanExpressionTimeline(final ParameterValue listener) {
        unbind("panExpressionTimeline", listener);
    }

    /** The timbre expression, or null when the bank has none. */
    public TimbreParameter getTimbre() {
        return timbreExpressionTimeline;
    }

    public void setTimbre(final WindowGroupItem expression) {
        applyTimbre((TimbreParameter) expression);
    }

    protected void applyTimbre(final TimbreParameter expression) {
        if (timbreExpressionTimeline != expression) {
            timbreExpressionTimeline = expression;
            changed("timbreExpressionTimeline", expression);
        }
    }

    /** The pressure expression, or null when the bank has none. */
    public PressureParameter getPressure() {
        return pressureExpressionTimeline;
    }

    public void setPressure(final PressureType expression) {
        applyPressure((PressureParameter) expression);
    }

    protected void applyPressure(final PressureParameter expression) {
        if (pressureExpressionTimeline != expression) {
            pressureExpressionTimeline = expression;
            changed("pressureExpressionTimeline", expression);
        }
    }

    public List getExpressionPreviewRegions() {
        return expressionPreviewRegions;
    }

    public int getExpressionPreviewRegionCount() {
        return expressionPreviewRegions.size();
    }

    public ModelObject getExpressionPreviewRegion(final int index) {
        return (ModelObject) expressionPreviewRegions.get(index);
    }

    public int indexOfExpressionPreviewRegion(final ListItemRef region) {
        return expressionPreviewRegions.indexOf(region);
    }

    public void insertExpressionPreviewRegion(final ListItem region, final int index) {
        expressionPreviewRegions.add(index, region);
        changed("expressionPreviewRegions");
    }

    public void removeExpressionPreviewRegion(final ListItem region, final int index) {
        expressionPreviewRegions.remove(index);
        changed("expressionPreviewRegions");
    }

    /**
     * The preview region shown for the named expression (the region of that name), as the
     * timeline's action of that name asks for it; null while the expression shows none.
     */
    public Object getPreviewRegionsForExpression(final String id) {
        for (final Object region : expressionPreviewRegions) {
            if (((ListItem) region).getName().equals(id)) {
                return region;
            }
        }
        return null;
    }

    public void clearExpressionPreviewRegions() {
        if (!expressionPreviewRegions.isEmpty()) {
            expressionPreviewRegions.clear();
            changed("expressionPreviewRegions");
        }
    }

    public abstract CursorControl getCursorControl();

    /**
     * Passes this level's listed children, the preview regions; a subclass passes the expressions
     * after calling this.
     */
    protected void collectChildren(final Consumer consumer) {
        expressionPreviewRegions.forEach(consumer);
    }

    public abstract double rootToBankTime(double timeInRoot);

    public abstract double bankToRootTime(double timeInBank);

    public abstract Handle getExpression(String id, boolean create);

    public abstract void clearExpressions();

    public abstract void removeExpression(String id);

    protected abstract void insertExpressionEvents(String id, double[] times, double[] values, double[] values2, boolean append, double predelay, CurveShape curve);

    protected abstract void recordExpressionEvents(String id, double[] times, double[] values, double[] values2, boolean append, double predelay);

    /** The named expression, as the timeline's action of that name asks for it. */
    public Object getExpressionTimelineWithName(final String id, final boolean create) {
        return getExpression(id, create);
    }

    /** The timeline's action for inserting expression events; the subclass's hook does the work. */
    public void insertNoteExpressionEvents(final String id, final double[] times, final double[] values, final double[] values2, final boolean append, final double predelay, final CurveShape curve) {
        insertExpressionEvents(id, times, values, values2, append, predelay, curve);
    }

    /** The timeline's action for previewing an insert; the subclass's hook records the events. */
    public void previewInsertNoteExpressionEvents(final String id, final double[] times, final double[] values, final double[] values2, final boolean append, final double predelay) {
        recordExpressionEvents(id, times, values, values2, append, predelay);
    }

    /** The range of time the bank's timelines cover, as {@link #setTimeRange} last set it. */
    private double rangeStart;
    private double rangeEnd;

    /** The state of the timeline the bank lies in: its closest ancestor of that kind, or null. */
    public TimelineState getTimelineState() {
        return findAncestor(TimelineState.class);
    }

    /** A time of the bank as a time of the root it lies in ({@link #bankToRootTime}). */
    public Double localTimeToParentTime(final double time) {
        return bankToRootTime(time);
    }

    /** A time of the root as a time of the bank ({@link #rootToBankTime}). */
    public Double parentTimeToLocalTime(final double time) {
        return rootToBankTime(time);
    }

    /**
     * The mapping of the container's times to the bank's: a time of the container taken into
     * global time, then into the bank's.
     */
    public java.util.function.DoubleUnaryOperator mapTimeFrom(final TimedContainer container) {
        return time -> rootToBankTime(container.mapToGlobal(time));
    }

    public void setTimeRange(final double start, final double end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        changed("timeRange");
    }

    public TimeRange getTimeRange() {
        return new TimeRange(rangeStart, rangeEnd);
    }

    /** The length of the bank's time range. */
    public Double getTimelineLength() {
        return rangeEnd - rangeStart;
    }

    /** The expression timelines the bank holds: transpose, amplitude, panning, timbre, pressure (those there). */
    public List<Handle> getExpressionTimelines() {
        final List<Handle> timelines = new ArrayList<>();
        for (final Handle timeline : new Handle[] {transposeExpressionTimeline, volumeExpressionTimeline,
                panExpressionTimeline, timbreExpressionTimeline, pressureExpressionTimeline}) {
            if (timeline != null) {
                timelines.add(timeline);
            }
        }
        return timelines;
    }

    /**
     * Moves the points of every expression timeline from the old range to the new one, scaling
     * their values by the factor, in the given mode (as each timeline's transformPoints does).
     */
    public void applyTimeTransform(final double start, final double end, final double newStart, final double newEnd, final double valueFactor, final Object mode) {
        for (final Handle timeline : getExpressionTimelines()) {
            timeline.transformPoints(start, end, newStart, newEnd, valueFactor, mode);
        }
    }

    public abstract ListItem findListItem(String name);

    public abstract ListItemRef getListItemRef(String name);

    public abstract ParameterResult getParameterResult(String id, boolean create);

    /**
     * Opens the undo step that the bank's next changes form, under the text (a plural and a
     * singular part, as recordChange reads it); UndoParticipant has no members to call, so the
     * participants are not told.
     */
    public void beginTransaction(final String text, final UndoParticipant[] undoParticipants) {
        recordChange(text, false);
    }

    /** Closes the undo step that {@link #beginTransaction} opened. */
    public void endTransaction() {
        commitChanges();
    }

    /** The project this bank lies in, as getProject(Class) finds it. */
    public Project2 getProject() {
        return (Project2) getProject(Project2.class);
    }

    public abstract List getBankItems();

    public abstract void notifyChanged(Object value);
}
