package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sample parameter of a clip editor (WarpableClip): the audio sample the clips it stands for
 * play, or none.
 */
public class SampleParameter extends ModelObject {
    private final Object model;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private Object sample;

    protected SampleParameter(final Object model) {
        this.model = model;
    }

    public static SampleParameter create(final Object model) {
        return new SampleParameter(model);
    }

    public Object getModel() {
        return model;
    }

    public Object getSample() {
        return sample;
    }

    public void setSample(final Object sample) {
        if (sample != this.sample) {
            this.sample = sample;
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
