package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a sample device, which its {@link SampleDeviceBuilder} builds a player from: the
 * sample source, the lane and parameters the player's pending state and markers follow, the mode
 * that says at which rate the samples play, the sample data, and the objects it holds as children.
 */
public class SampleDeviceState extends SourceStateHolder {
    /** At which rate the samples play: the engine's, or 44.1 kHz. */
    public enum Mode {
        SAMPLES,
        SAMPLES_AT_44KHZ
    }

    private final ObservableHolder lane = new ObservableHolder();
    private final ObservableHolder parameters = new ObservableHolder();
    private final List<Object> children = new ArrayList<>();
    private Mode mode;
    private Object data;

    public KeyHandle getLane() {
        return lane;
    }

    public KeyHandle getParameters() {
        return parameters;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(final Mode mode) {
        this.mode = mode;
    }

    public Object getData() {
        return data;
    }

    public void setData(final Object data) {
        this.data = data;
    }

    public void addChild(final Object child) {
        children.add(child);
    }

    public void removeChild(final Object child) {
        children.remove(child);
    }

    /** The first child of the type, or null when none is. */
    public Object findChild(final Class<?> type) {
        for (final Object child : children) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        return null;
    }
}
