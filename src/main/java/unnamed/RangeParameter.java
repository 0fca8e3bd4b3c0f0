package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A range parameter of a clip editor (WarpableClip): the start and end of the clips it stands for,
 * read at its location among them (the smallest, the largest or the mean).
 */
public class RangeParameter extends ModelObject {
    private final Object model;
    private final ClipLocation location;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private double start;
    private double end;

    protected RangeParameter(final Object model, final ClipLocation location) {
        this.model = model;
        this.location = location;
    }

    public static RangeParameter create(final Object model, final ClipLocation location) {
        return new RangeParameter(model, location);
    }

    public Object getModel() {
        return model;
    }

    public ClipLocation getClipLocation() {
        return location;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public void setRange(final double start, final double end) {
        if (start != this.start || end != this.end) {
            this.start = start;
            this.end = end;
            fireChanged();
        }
    }

    /** Tells the listeners that what the parameter shows may have changed. */
    public void update() {
        fireChanged();
    }

    public void addChangeListener(final Runnable action) {
        changeListeners.add(action);
    }

    private void fireChanged() {
        for (final Runnable listener : changeListeners) {
            listener.run();
        }
    }
}
