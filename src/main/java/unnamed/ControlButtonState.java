package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The state a control button targets ({@link ControlButton#buildTarget}): the id of the button
 * target it stands for, the press value and the velocity as values the script's proxies follow
 * (1.0 and 100 at first, as the button's proxies start), the listener the button hands it, and the
 * value each instance of the button last sent when pressed and when released.
 */
public class ControlButtonState extends BaseState {
    private final long targetId;
    private final SettableKeyHandle doubleTarget = new SettableKeyHandle(1.0D);
    private final SettableKeyHandle intTarget = new SettableKeyHandle(100);
    private final Map<Integer, Double> pressValues = new HashMap<>();
    private final Map<Integer, Double> releaseValues = new HashMap<>();
    private ItemListener2 listener;

    public ControlButtonState(final long targetId) {
        this.targetId = targetId;
    }

    /** A new state for the button target of the id. */
    public static ControlButtonState of(final long targetId) {
        return new ControlButtonState(targetId);
    }

    public long getTargetId() {
        return targetId;
    }

    public SettableKeyHandle getDoubleTarget() {
        return doubleTarget;
    }

    public SettableKeyHandle getIntTarget() {
        return intTarget;
    }

    public void setListener(final ItemListener2 listener) {
        this.listener = listener;
    }

    /** Keeps the value the instance of the button sent when pressed, and makes it the press value. */
    public void setValue(final int instanceId, final double value) {
        pressValues.put(instanceId, value);
        doubleTarget.setValue(value);
    }

    /** Keeps the value the instance of the button sent when released. */
    public void setReleaseValue(final int instanceId, final double value) {
        releaseValues.put(instanceId, value);
    }
}
