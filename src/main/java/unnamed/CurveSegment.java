package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An edit of beat markers that a drag keeps updating (BoundaryCurve, AbstractRegionList): it holds
 * the project, the anchor marker, the grab value and the two drag amounts, and each update applies
 * the edit again from the markers' state before the edit began.
 */
public abstract class CurveSegment {
    protected Project2 project2;

    protected BeatMarker beatMarker;

    protected double value;

    protected double value2;

    protected double value3;

    protected boolean flag;

    protected CurveSegment(Project2 project2, BeatMarker beatMarker, double value, double value2, double value3, boolean flag)
    {
        this.project2 = project2;
        this.beatMarker = beatMarker;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.flag = flag;
    }

    /** The position and value of each marker of the edit before the edit first applied. */
    private final Map<BeatMarker, double[]> origins = new LinkedHashMap<>();

    /** Applies the edit again with its current values. */
    public void update()
    {
        apply();
    }

    /** Whether the edit's values are numbers. */
    public boolean isConsistent()
    {
        return !Double.isNaN(value) && !Double.isNaN(value2) && !Double.isNaN(value3);
    }

    /**
     * Puts the markers back where they were before the edit and applies the edit to them, so that
     * each update starts from the same state rather than from the previous update.
     */
    public void apply()
    {
        prepare();
        restore();
        final List items = getItemList();
        buildSegment(project2, items, beatMarker, value, value2, value3, new PointList(items), flag);
    }

    /** Records, the first time only, the position and value of each marker the edit moves. */
    protected void prepare()
    {
        if (!origins.isEmpty())
            return;
        for (final Object item : getItemList())
        {
            if (item instanceof BeatMarker marker)
                origins.put(marker, new double[] { marker.getPosition(), marker.getValue() });
        }
    }

    /** Moves each recorded marker back to its position and value from before the edit. */
    protected void restore()
    {
        for (final Map.Entry<BeatMarker, double[]> entry : origins.entrySet())
        {
            entry.getKey().setPosition(entry.getValue()[0]);
            entry.getKey().setValue(entry.getValue()[1]);
        }
    }

    /** Moves the markers of the edit: the marker edit of the arranger, with this edit as the lock. */
    protected void buildSegment(final Project2 project2, final List points, final BeatMarker marker, final double start,
        final double end, final double sources, final PointList segments, final boolean targets)
    {
        ArrangerNoteEdits.applyMarkerEdit(project2, points, marker, start, end, sources, segments, targets, this);
    }

    protected boolean accepts(BeatMarker beatMarker)
    {
        return isSupported(beatMarker);
    }

    /** The curves the edit's markers lie on. */
    public Set getContainers()
    {
        return new PointList(getItemList()).getCurves();
    }

    public abstract Set getSelection();

    /** The selected points, in the selection's order. */
    protected List getSelectedPoints()
    {
        return new ArrayList(getSelection());
    }

    protected abstract boolean isSupported(BeatMarker marker);

    protected abstract void addBoundaryPoints(CurveSource2 source, List list);

    protected abstract List getPoints(CurveSource2 source2);

    public abstract Object getItems();

    private List getItemList()
    {
        return (List) getItems();
    }

    /** Sets both drag amounts and applies the edit. */
    public void update(double value, double value2)
    {
        this.value2 = value;
        this.value3 = value2;
        apply();
    }

    /** Sets the first drag amount and applies the edit. */
    public void update(double value)
    {
        this.value2 = value;
        apply();
    }

    /** Sets the second drag amount and applies the edit. */
    public void adjustEnd(double value)
    {
        this.value3 = value;
        apply();
    }

    /** The marker the edit is anchored at (null for an edit with no anchor). */
    public Object getSource()
    {
        return beatMarker;
    }

    /** The marker's position before the edit began (its position now when the edit does not move it). */
    public double positionOf(BeatMarker beatMarker)
    {
        final double[] origin = origins.get(beatMarker);
        return origin != null ? origin[0] : beatMarker.getPosition();
    }

    /** The marker's value before the edit began (its value now when the edit does not move it). */
    public double valueOf(BeatMarker beatMarker)
    {
        final double[] origin = origins.get(beatMarker);
        return origin != null ? origin[1] : beatMarker.getValue();
    }
}
