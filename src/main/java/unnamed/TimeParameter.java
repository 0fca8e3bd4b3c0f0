package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A time parameter of a clip editor (WarpableClip): the position of the clips it stands for, read
 * at its location among them (the earliest, the latest or the mean).
 */
public class TimeParameter extends ModelObject {
    private final Object model;
    private final ClipLocation location;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private double time;

    protected TimeParameter(final Object model, final ClipLocation location) {
        this.model = model;
        this.location = location;
    }

    public static TimeParameter create(final Object model, final ClipLocation location) {
        return new TimeParameter(model, location);
    }

    public Object getModel() {
        return model;
    }

    public ClipLocation getClipLocation() {
        return location;
    }

    public double getTime() {
        return time;
    }

    public void setTime(final double time) {
        if (time != this.time) {
            this.time = time;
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
