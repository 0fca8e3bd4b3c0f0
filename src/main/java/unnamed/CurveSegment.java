package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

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

    public abstract void update();

    public abstract boolean isConsistent();

    public abstract void apply();

    protected abstract boolean accepts(BeatMarker beatMarker);

    public abstract Set getContainers();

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

    public abstract void update(double value, double value2);

    public abstract void update(double value);

    public abstract void adjustEnd(double value);

    public abstract Object getSource();

    public abstract double positionOf(BeatMarker beatMarker);

    public abstract double valueOf(BeatMarker beatMarker);
}
