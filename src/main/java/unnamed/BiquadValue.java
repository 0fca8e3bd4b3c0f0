package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BiquadValue extends com.drarovan.ramona.core.ModelObject {
    protected boolean doublePrecision;

    private final List<ParameterValue> doublePrecisionListeners = new CopyOnWriteArrayList<>();

    public boolean isDoublePrecision()
    {
        return doublePrecision;
    }

    public void setDoublePrecision(boolean flag)
    {
        this.doublePrecision = flag;
    }

    /**
     * Sets the flag and tells its listeners the new value.
     */
    public void updateDoublePrecision(boolean flag)
    {
        this.doublePrecision = flag;
        for (final ParameterValue listener : doublePrecisionListeners) {
            listener.eventOccurred(flag);
        }
    }

    /** The listener is told each new value of the flag. */
    public void setDoublePrecisionFrom(ParameterValue listener)
    {
        doublePrecisionListeners.add(listener);
    }

    public void updateDoublePrecisionFrom(ParameterValue listener)
    {
        doublePrecisionListeners.remove(listener);
    }
}
