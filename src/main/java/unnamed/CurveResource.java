package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ReadOptions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A curve resource as {@link CurveSchema} describes it and routes its members by uid: the curve's
 * points (phase and value from 0 to 1, with the curvature of the segment that follows), its hold
 * and loop points, the grid and tool of its editor, its name and descriptive texts, and the
 * editing actions of the curve editor. A set stores a value that differs, an update always
 * stores it; both tell the member's observers.
 */
public class CurveResource extends ModelObject {

    private static final int GRID_ACTIVE = 13894;
    private static final int GRID_X = 13825;
    private static final int GRID_Y = 13826;
    private static final int TOOL = 13877;
    private static final int POINTS = 13827;
    private static final int HOLD_POINT_INDEX = 14216;
    private static final int LOOP_START_INDEX = 13925;
    private static final int LOOP_END_INDEX = 13926;
    private static final int NAME = 13835;
    private static final int CREATOR = 13857;
    private static final int DESCRIPTION = 13859;
    private static final int CATEGORY = 13858;
    private static final int TAGS = 13990;
    private static final int CHANGED = 13855;

    /** The name the curve editor's display settings are kept under. */
    private static final String EDITOR_DISPLAY_SETTINGS = "curve_editor_display_settings";

    CurveKindValue curveKind;
    boolean gridActive = true;
    int gridX = 4;
    int gridY = 1;
    CurveShape2 tool = CurveShape2.POINTER;
    List points = new ArrayList();
    int holdPointIndex = -1;
    int loopStartIndex = -1;
    int loopEndIndex = -1;
    String name = "Init";
    String creator = "";
    String description = "";
    String category = "";
    String tags = "";
    final Map displaySettingsByName = new HashMap();

    private final List<ListObserver> pointsObservers = new ArrayList<>();
    private int longChangesDepth;
    private String longChangesName;
    private boolean changedInLongChanges;

    public CurveResource() {
        super(CurveSchema.INSTANCE);
    }

    /** Reads the curve document in the file. */
    public static CurveResource load(final ContentFormat file) throws IOException {
        return load(file.toFile());
    }

    /** Reads the curve document at the location. */
    public static CurveResource load(final FileLocation location) throws IOException {
        return load(location.getFile());
    }

    public static CurveResource read(final ContentFormat file) throws IOException {
        return load(file);
    }

    private static CurveResource load(final File file) throws IOException {
        final byte[] content = Files.readAllBytes(file.toPath());
        try {
            return (CurveResource) CurveSchema.INSTANCE.read(content, ReadOptions.DEFAULT);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new IOException("Could not read " + file + ": " + e.getMessage(), e);
        }
    }

    // curve kind and tool

    public CurveKindValue getCurveKind() {
        return curveKind;
    }

    public CurveShape2 getTool() {
        return tool;
    }

    public void setTool(final CurveShape2 value) {
        if (tool != value) {
            updateTool(value);
        }
    }

    public void updateTool(final CurveShape2 value) {
        tool = value;
        fire(TOOL);
    }

    public void addToolObserver(final ParameterValue observer) {
        getValueListeners(TOOL).add(observer);
    }

    public void removeToolObserver(final ParameterValue observer) {
        getValueListeners(TOOL).remove(observer);
    }

    // grid

    public boolean isGridActive() {
        return gridActive;
    }

    public void setGridActive(final boolean value) {
        if (gridActive != value) {
            updateGridActive(value);
        }
    }

    public void updateGridActive(final boolean value) {
        gridActive = value;
        fire(GRID_ACTIVE);
    }

    public void addGridActiveObserver(final ParameterValue observer) {
        getValueListeners(GRID_ACTIVE).add(observer);
    }

    public void removeGridActiveObserver(final ParameterValue observer) {
        getValueListeners(GRID_ACTIVE).remove(observer);
    }

    public int getGridX() {
        return gridX;
    }

    public void setGridX(final int value) {
        if (gridX != value) {
            updateGridX(value);
        }
    }

    public void updateGridX(final int value) {
        gridX = value;
        fire(GRID_X);
    }

    public void addGridXObserver(final ParameterValue observer) {
        getValueListeners(GRID_X).add(observer);
    }

    public void removeGridXObserver(final ParameterValue observer) {
        getValueListeners(GRID_X).remove(observer);
    }

    public int getGridY() {
        return gridY;
    }

    public void setGridY(final int value) {
        if (gridY != value) {
            updateGridY(value);
        }
    }

    public void updateGridY(final int value) {
        gridY = value;
        fire(GRID_Y);
    }

    public void addGridYObserver(final ParameterValue observer) {
        getValueListeners(GRID_Y).add(observer);
    }

    public void removeGridYObserver(final ParameterValue observer) {
        getValueListeners(GRID_Y).remove(observer);
    }

    // hold and loop points

    public int getHoldPointIndex() {
        return holdPointIndex;
    }

    public void setHoldPointIndex(final int value) {
        if (holdPointIndex != value) {
            updateHoldPointIndex(value);
        }
    }

    public void updateHoldPointIndex(final int value) {
        holdPointIndex = value;
        fire(HOLD_POINT_INDEX);
    }

    public void addHoldPointIndexObserver(final ParameterValue observer) {
        getValueListeners(HOLD_POINT_INDEX).add(observer);
    }

    public void removeHoldPointIndexObserver(final ParameterValue observer) {
        getValueListeners(HOLD_POINT_INDEX).remove(observer);
    }

    public int getLoopStartIndex() {
        return loopStartIndex;
    }

    public void setLoopStartIndex(final int value) {
        if (loopStartIndex != value) {
            updateLoopStartIndex(value);
        }
    }

    public void updateLoopStartIndex(final int value) {
        loopStartIndex = value;
        fire(LOOP_START_INDEX);
    }

    public void addLoopStartIndexObserver(final ParameterValue observer) {
        getValueListeners(LOOP_START_INDEX).add(observer);
    }

    public void removeLoopStartIndexObserver(final ParameterValue observer) {
        getValueListeners(LOOP_START_INDEX).remove(observer);
    }

    public int getLoopEndIndex() {
        return loopEndIndex;
    }

    public void setLoopEndIndex(final int value) {
        if (loopEndIndex != value) {
            updateLoopEndIndex(value);
        }
    }

    public void updateLoopEndIndex(final int value) {
        loopEndIndex = value;
        fire(LOOP_END_INDEX);
    }

    public void addLoopEndIndexObserver(final ParameterValue observer) {
        getValueListeners(LOOP_END_INDEX).add(observer);
    }

    public void removeLoopEndIndexObserver(final ParameterValue observer) {
        getValueListeners(LOOP_END_INDEX).remove(observer);
    }

    /** The set_hold_point action: the point at the index becomes the hold point. */
    public void setHoldPoint(final int pointIndex) {
        setHoldPointIndex(pointIndex);
        changed();
    }

    /** The set_loop_start action. */
    public void setLoopStart(final int pointIndex) {
        setLoopStartIndex(pointIndex);
        changed();
    }

    /** The set_loop_end action. */
    public void setLoopEnd(final int pointIndex) {
        setLoopEndIndex(pointIndex);
        changed();
    }

    // texts

    @Override
    public String getName() {
        return name;
    }

    public void setName(final String value) {
        if (!value.equals(name)) {
            updateName(value);
        }
    }

    public void updateName(final String value) {
        name = value;
        fire(NAME);
    }

    public void addNameObserver(final ParameterValue observer) {
        getValueListeners(NAME).add(observer);
    }

    public void removeNameObserver(final ParameterValue observer) {
        getValueListeners(NAME).remove(observer);
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(final String value) {
        if (!value.equals(creator)) {
            updateCreator(value);
        }
    }

    public void updateCreator(final String value) {
        creator = value;
        fire(CREATOR);
    }

    public void addCreatorObserver(final ParameterValue observer) {
        getValueListeners(CREATOR).add(observer);
    }

    public void removeCreatorObserver(final ParameterValue observer) {
        getValueListeners(CREATOR).remove(observer);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String value) {
        if (!value.equals(description)) {
            updateDescription(value);
        }
    }

    public void updateDescription(final String value) {
        description = value;
        fire(DESCRIPTION);
    }

    public void addDescriptionObserver(final ParameterValue observer) {
        getValueListeners(DESCRIPTION).add(observer);
    }

    public void removeDescriptionObserver(final ParameterValue observer) {
        getValueListeners(DESCRIPTION).remove(observer);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(final String value) {
        if (!value.equals(category)) {
            updateCategory(value);
        }
    }

    public void updateCategory(final String value) {
        category = value;
        fire(CATEGORY);
    }

    public void addCategoryObserver(final ParameterValue observer) {
        getValueListeners(CATEGORY).add(observer);
    }

    public void removeCategoryObserver(final ParameterValue observer) {
        getValueListeners(CATEGORY).remove(observer);
    }

    public String getTags() {
        return tags;
    }

    public void setTags(final String value) {
        if (!value.equals(tags)) {
            updateTags(value);
        }
    }

    public void updateTags(final String value) {
        tags = value;
        fire(TAGS);
    }

    public void addTagsObserver(final ParameterValue observer) {
        getValueListeners(TAGS).add(observer);
    }

    public void removeTagsObserver(final ParameterValue observer) {
        getValueListeners(TAGS).remove(observer);
    }

    // display settings

    /** The display settings of the curve editor: those kept under the editor's name. */
    public ModelObject getCurveEditorDisplaySettings() {
        return (ModelObject) displaySettingsByName.get(EDITOR_DISPLAY_SETTINGS);
    }

    /** The display settings kept under the name, made the first time the name is asked for. */
    public ModelObject createDisplaySettings(final String settingsName) {
        ModelObject settings = (ModelObject) displaySettingsByName.get(settingsName);
        if (settings == null) {
            settings = DisplaySettingsType.INSTANCE.createDefault();
            displaySettingsByName.put(settingsName, settings);
        }
        return settings;
    }

    // points

    public List getPoints() {
        return points;
    }

    public int getPointCount() {
        return points.size();
    }

    public ModelObject getPoint(final int index) {
        return (ModelObject) points.get(index);
    }

    public int indexOfPoint(final IndexValue point) {
        return points.indexOf(point);
    }

    public void insertPoint(final IndexedSetting point, final int index) {
        points.add(index, point);
        for (final ListObserver observer : new ArrayList<>(pointsObservers)) {
            observer.insertItem(point, index);
        }
        fire(POINTS);
    }

    /** Inserts the point at the index; with postRemove, an earlier place of the same point is dropped. */
    public void insertPoint(final IndexedSetting point, final int index, final boolean postRemove) {
        final int old = points.indexOf(point);
        insertPoint(point, index);
        if (postRemove && old != -1) {
            removePointAt(old < index ? old : old + 1);
        }
    }

    public void clearPoints() {
        for (int i = points.size() - 1; i >= 0; i--) {
            removePointAt(i);
        }
    }

    public void addPointsObserver(final ListObserver observer) {
        pointsObservers.add(observer);
    }

    public void removePointsObserver(final ListObserver observer) {
        pointsObservers.remove(observer);
    }

    private Point pointAt(final int index) {
        return (Point) points.get(index);
    }

    private void removePointAt(final int index) {
        final Object point = points.get(index);
        for (final ListObserver observer : new ArrayList<>(pointsObservers)) {
            observer.removeItem(point, index);
        }
        points.remove(index);
        fire(POINTS);
    }

    /** The index the point at the phase goes to: after every point at or before that phase. */
    private int insertionIndex(final double phase) {
        int index = 0;
        while (index < points.size() && pointAt(index).phase <= phase) {
            index++;
        }
        return index;
    }

    private Point insertPoint(final double phase, final double value, final double curvature) {
        final int index = insertionIndex(phase);
        final Point point = new Point(index, phase, value, curvature);
        insertPoint(point, index);
        if (holdPointIndex >= index) {
            setHoldPointIndex(holdPointIndex + 1);
        }
        if (loopStartIndex >= index) {
            setLoopStartIndex(loopStartIndex + 1);
        }
        if (loopEndIndex >= index) {
            setLoopEndIndex(loopEndIndex + 1);
        }
        return point;
    }

    /** Removes the point at the index; the hold and loop indexes keep naming the same points. */
    private void deletePoint(final int index) {
        removePointAt(index);
        setHoldPointIndex(shiftedIndex(holdPointIndex, index));
        setLoopStartIndex(shiftedIndex(loopStartIndex, index));
        setLoopEndIndex(shiftedIndex(loopEndIndex, index));
    }

    private static int shiftedIndex(final int pointIndex, final int removed) {
        if (pointIndex == removed) {
            return -1;
        }
        return pointIndex > removed ? pointIndex - 1 : pointIndex;
    }

    /** Puts the points back in the order of their phases. */
    private void sortPoints() {
        points.sort(Comparator.comparingDouble(p -> ((Point) p).phase));
    }

    /** The move_point action. */
    public void movePoint(final int index, final double phase, final double value, final double curvature) {
        final Point point = pointAt(index);
        final Object hold = pointOrNull(holdPointIndex);
        final Object loopStart = pointOrNull(loopStartIndex);
        final Object loopEnd = pointOrNull(loopEndIndex);
        point.phase = clamp(phase);
        point.value = clamp(value);
        point.curvature = curvature;
        sortPoints();
        setHoldPointIndex(indexOfSame(hold));
        setLoopStartIndex(indexOfSame(loopStart));
        setLoopEndIndex(indexOfSame(loopEnd));
        fire(POINTS);
        changed();
    }

    private Object pointOrNull(final int index) {
        return index >= 0 && index < points.size() ? points.get(index) : null;
    }

    private int indexOfSame(final Object point) {
        for (int i = 0; i < points.size(); i++) {
            if (point != null && points.get(i) == point) {
                return i;
            }
        }
        return -1;
    }

    /** The add_point action: a straight point at the phase, in phase order; returns the point. */
    public Object addPoint(final double phase, final double value) {
        final Point point = insertPoint(clamp(phase), clamp(value), 0.0);
        changed();
        return point;
    }

    /** The remove_point action. */
    public void removePoint(final int index) {
        deletePoint(index);
        changed();
    }

    /** Removes the points whose phases lie from phase0 to phase1. */
    private void removePointsBetween(final double phase0, final double phase1) {
        for (int i = points.size() - 1; i >= 0; i--) {
            final double phase = pointAt(i).phase;
            if (phase >= phase0 && phase <= phase1) {
                deletePoint(i);
            }
        }
    }

    /** The apply_grid_tool action: the grid column becomes a step at the value. */
    public void applyGridTool(final int column, final double value) {
        final int columns = Math.max(1, gridX);
        final double phase0 = (double) column / columns;
        final double phase1 = (double) (column + 1) / columns;
        removePointsBetween(phase0, phase1);
        insertPoint(phase0, clamp(value), 0.0);
        insertPoint(phase1, clamp(value), 0.0);
        changed();
    }

    /** The apply_pencil_tool action: the stretch from the first to the second point becomes a line between them. */
    public void applyPencilTool(final double phase0, final double value0, final double phase1, final double value1) {
        removePointsBetween(Math.min(phase0, phase1), Math.max(phase0, phase1));
        insertPoint(clamp(phase0), clamp(value0), 0.0);
        insertPoint(clamp(phase1), clamp(value1), 0.0);
        changed();
    }

    /** The flip_horizontally action: the curve runs backwards. */
    public void flipHorizontally() {
        final int count = points.size();
        for (final Object each : points) {
            final Point point = (Point) each;
            point.phase = 1.0 - point.phase;
        }
        // A segment's curvature belongs to the point that starts it, which is now the next one.
        final double[] curvatures = new double[count];
        for (int i = 0; i < count; i++) {
            curvatures[i] = pointAt(i).curvature;
        }
        sortPoints();
        for (int i = 0; i < count; i++) {
            pointAt(i).curvature = i + 1 < count ? -curvatures[count - 2 - i] : 0.0;
        }
        setHoldPointIndex(holdPointIndex < 0 ? -1 : count - 1 - holdPointIndex);
        final int loopStart = loopStartIndex;
        setLoopStartIndex(loopEndIndex < 0 ? -1 : count - 1 - loopEndIndex);
        setLoopEndIndex(loopStart < 0 ? -1 : count - 1 - loopStart);
        fire(POINTS);
        changed();
    }

    /** The flip_vertically action: values turn upside down. */
    public void flipVertically() {
        for (final Object each : points) {
            final Point point = (Point) each;
            point.value = 1.0 - point.value;
            point.curvature = -point.curvature;
        }
        fire(POINTS);
        changed();
    }

    /** The double_content action: the curve is played twice, each time in half the phase. */
    public void doubleContent() {
        final List<Point> original = copyOfPoints();
        for (final Point point : original) {
            point.phase = point.phase * 0.5;
        }
        for (final Point point : original) {
            insertPoint(point.phase + 0.5, point.value, point.curvature);
        }
        fire(POINTS);
        changed();
    }

    /** The mirror_content action: the curve in the first half, its mirror image in the second. */
    public void mirrorContent() {
        final List<Point> original = copyOfPoints();
        for (final Point point : original) {
            point.phase = point.phase * 0.5;
        }
        for (int i = original.size() - 1; i >= 0; i--) {
            final Point point = original.get(i);
            final double curvature = i > 0 ? -original.get(i - 1).curvature : 0.0;
            insertPoint(1.0 - point.phase, point.value, curvature);
        }
        fire(POINTS);
        changed();
    }

    private List<Point> copyOfPoints() {
        final List<Point> copy = new ArrayList<>();
        for (final Object point : points) {
            copy.add((Point) point);
        }
        return copy;
    }

    /** The vertical_normalize action: the values are stretched to span 0 to 1. */
    public void verticalNormalize() {
        if (points.isEmpty()) {
            return;
        }
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (final Object each : points) {
            min = Math.min(min, ((Point) each).value);
            max = Math.max(max, ((Point) each).value);
        }
        if (max > min) {
            for (final Object each : points) {
                final Point point = (Point) each;
                point.value = (point.value - min) / (max - min);
            }
            fire(POINTS);
            changed();
        }
    }

    /** The horizontal_normalize action: the phases are stretched to span 0 to 1. */
    public void horizontalNormalize() {
        if (points.size() < 2) {
            return;
        }
        final double first = pointAt(0).phase;
        final double last = pointAt(points.size() - 1).phase;
        if (last > first) {
            for (final Object each : points) {
                final Point point = (Point) each;
                point.phase = (point.phase - first) / (last - first);
            }
            fire(POINTS);
            changed();
        }
    }

    /** The vertical_fit action: the values from 0 to 1 are mapped onto y0 to y1. */
    public void verticalFit(final double y0, final double y1) {
        for (final Object each : points) {
            final Point point = (Point) each;
            point.value = clamp(y0 + point.value * (y1 - y0));
        }
        fire(POINTS);
        changed();
    }

    /**
     * The clear_overlapping_points action: of the points that share a phase only the first and
     * the last stay, which is all a jump in value needs.
     */
    public void clearOverlappingPoints() {
        for (int i = points.size() - 2; i >= 1; i--) {
            final double phase = pointAt(i).phase;
            if (pointAt(i - 1).phase == phase && pointAt(i + 1).phase == phase) {
                deletePoint(i);
            }
        }
        changed();
    }

    private static double clamp(final double value) {
        return Math.max(0.0, Math.min(1.0, value));
    }

    // long changes and the changed signal

    /** Starts a run of edits that tells the changed observers once, at its end. */
    public void beginLongChanges(final String changesName) {
        if (longChangesDepth++ == 0) {
            longChangesName = changesName;
            changedInLongChanges = false;
        }
    }

    public void endLongChanges() {
        assert longChangesDepth > 0;
        if (--longChangesDepth == 0) {
            longChangesName = null;
            if (changedInLongChanges) {
                changed();
            }
        }
    }

    /** The name of the run of edits under way, or null. */
    public String getLongChangesName() {
        return longChangesName;
    }

    private void changed() {
        if (longChangesDepth > 0) {
            changedInLongChanges = true;
        } else {
            fireChanged(new ChangeTracker(this));
        }
    }

    public void fireChanged(final ChangeTracker tracker) {
        for (final ParameterValue observer : new ArrayList<>(getValueListeners(CHANGED))) {
            observer.eventOccurred(tracker);
        }
    }

    public void addChangedObserver(final ParameterValue observer) {
        getValueListeners(CHANGED).add(observer);
    }

    public void removeChangedObserver(final ParameterValue observer) {
        getValueListeners(CHANGED).remove(observer);
    }

    /**
     * The object this curve is in the document of the given object (a control's target state):
     * the one at the curve's path from its own root, or null.
     */
    public ModelObject resolve(final ModelObject from) {
        final DocumentObjectRef ref = DocumentObjectRef.of(this, this);
        return ref == null ? null : ref.resolve(from);
    }

    /** Tells the changed observers that the curve is to be read again. */
    public void refresh() {
        fireChanged(new ChangeTracker(this));
    }

    private void fire(final int memberId) {
        for (final ParameterValue observer : new ArrayList<>(getValueListeners(memberId))) {
            observer.eventOccurred(this);
        }
    }

    /**
     * A point of the curve: its phase and value, from 0 to 1, and the curvature of the segment
     * that starts at it. Its index is the place it was made for.
     */
    public static class Point extends IndexValue implements IndexedSetting {
        double phase;
        double value;
        double curvature;

        Point(final int index, final double phase, final double value, final double curvature) {
            super(index);
            this.phase = phase;
            this.value = value;
            this.curvature = curvature;
        }

        public double getPhase() {
            return phase;
        }

        public double getPointValue() {
            return value;
        }

        public double getCurvature() {
            return curvature;
        }
    }
}
