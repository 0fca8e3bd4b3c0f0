/*
 * Keeps a start and a duration and tells listeners bound by property name of each real change: a
 * setter stores the value and fires "start" or "duration" only when it differs from the stored
 * one. Listeners join through the set…ParameterValue methods and leave through the
 * change…ParameterValue ones.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;

/**
 * A time range value as TimeRangeType routes its properties by id: its start and duration.
 * Listeners bound to a value hear of each change of it.
 */
public class TimeRangeValueImpl extends ModelObject {
    private final NamedValueListeners listeners = new NamedValueListeners();
    double start;
    double duration;

    public double getStart() {
        return start;
    }

    public double getDuration() {
        return duration;
    }

    /**
     * Setting 2.0 when start is already 2.0 fires nothing; because NaN never equals itself,
     * storing NaN fires on every call.
     */
    public void setStart(final double value) {
        if (start != value) {
            start = value;
            listeners.changed("start", value);
        }
    }

    public void setDuration(final double value) {
        if (duration != value) {
            duration = value;
            listeners.changed("duration", value);
        }
    }

    /**
     * Behaves exactly as setStart: the same check, the same store and the same "start"
     * notification.
     */
    public void changeStart(final double value) {
        if (start != value) {
            start = value;
            listeners.changed("start", value);
        }
    }

    public void changeDuration(final double value) {
        if (duration != value) {
            duration = value;
            listeners.changed("duration", value);
        }
    }

    public void setStartParameterValue(final ParameterValue listener) {
        listeners.listen("start", listener);
    }

    public void setDurationParameterValue(final ParameterValue listener) {
        listeners.listen("duration", listener);
    }

    /**
     * Removes a listener that setStartParameterValue bound to "start".
     */
    public void changeStartParameterValue(final ParameterValue listener) {
        listeners.unlisten("start", listener);
    }

    public void changeDurationParameterValue(final ParameterValue listener) {
        listeners.unlisten("duration", listener);
    }
}
