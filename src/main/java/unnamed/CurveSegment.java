package unnamed;

import java.util.List;
import java.util.Set;

public abstract class CurveSegment {
    public abstract void update();

    public abstract boolean isConsistent();

    public abstract void apply();

    protected abstract boolean accepts(BeatMarker beatMarker);

    public abstract Set getContainers();

    public abstract Set getSelection();

    protected abstract boolean isSupported(BeatMarker marker);

    protected abstract void addBoundaryPoints(CurveSource2 source, List list);

    protected abstract List getPoints(CurveSource2 source2);

    public abstract Object getItems();

    public abstract void update(double value, double value2);

    public abstract void update(double value);

    public abstract void adjustEnd(double value);

    protected BeatMarker beatMarker;

    public abstract Object getSource();

    public abstract double positionOf(BeatMarker beatMarker);

    public abstract double valueOf(BeatMarker beatMarker);
}
