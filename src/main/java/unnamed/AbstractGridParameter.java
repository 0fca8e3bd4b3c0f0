package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the grid parameters (TimeValueParameter): the grid division, the step division used in
 * step mode, whether stepping is on, the time mode and division mode, and the step count and
 * size. increment and decrement move the division of the current mode by one. Each change is told
 * to the change listeners; the apply hooks are where subclasses pass a change on.
 */
public abstract class AbstractGridParameter extends ModelObject {
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    protected int gridDivision;
    protected int stepDivision;
    protected boolean stepMode;
    protected TimeMode timeMode;
    private GridDivisionMode divisionMode;
    private boolean stepping;
    private int stepCount;
    private double stepSize;
    private boolean complete;

    protected AbstractGridParameter() {
    }

    /** Sets the parameter to its defaults: no division, no step mode, one step of size one. */
    protected void setupDefaults() {
        gridDivision = 0;
        stepDivision = 0;
        stepMode = false;
        stepping = false;
        stepCount = 1;
        stepSize = 1.0;
    }

    /** Ends the construction that a create method began. */
    public void complete() {
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public void addChangeListener(final Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(final Runnable listener) {
        changeListeners.remove(listener);
    }

    protected void fireChanged() {
        for (final Runnable listener : changeListeners) {
            listener.run();
        }
    }

    // The grid and step divisions.

    public int getDivision() {
        return gridDivision;
    }

    public int getStepDivision() {
        return stepDivision;
    }

    protected void setGridDivision(final int division) {
        if (division != gridDivision) {
            applyGridDivision(division);
        }
    }

    protected void setStepDivision(final int division) {
        if (division != stepDivision) {
            applyStepDivision(division);
        }
    }

    /** Takes the grid division. */
    protected void applyGridDivision(final int division) {
        gridDivision = division;
        fireChanged();
    }

    /** Takes the step division. */
    protected void applyStepDivision(final int division) {
        stepDivision = division;
        fireChanged();
    }

    /** Sets the division of the current mode: the step division in step mode, else the grid division. */
    protected void assign(final int division) {
        if (stepMode) {
            setStepDivision(division);
        } else {
            setGridDivision(division);
        }
    }

    /** Makes the division of the current mode one finer. */
    protected void increment() {
        assign((stepMode ? stepDivision : gridDivision) + 1);
    }

    /** Makes the division of the current mode one coarser. */
    protected void decrement() {
        assign((stepMode ? stepDivision : gridDivision) - 1);
    }

    // Modes.

    /** Whether step mode is on. */
    public boolean getSetting() {
        return stepMode;
    }

    /** Takes step mode on or off. */
    protected void applySetting(final boolean stepMode) {
        this.stepMode = stepMode;
        fireChanged();
    }

    public TimeMode getTimeSetting() {
        return timeMode;
    }

    /** Takes the time mode. */
    protected void applySetting(final TimeMode mode) {
        timeMode = mode;
        fireChanged();
    }

    protected void assign(final TimeMode mode) {
        if (mode != timeMode) {
            applySetting(mode);
        }
    }

    public boolean isStepping() {
        return stepping;
    }

    protected void assign(final boolean stepping) {
        if (stepping != this.stepping) {
            this.stepping = stepping;
            fireChanged();
        }
    }

    public GridDivisionMode getDivisionMode() {
        return divisionMode;
    }

    protected void assign(final GridDivisionMode mode) {
        if (mode != divisionMode) {
            divisionMode = mode;
            fireChanged();
        }
    }

    // Steps.

    public int getStepCount() {
        return stepCount;
    }

    protected void setStepCount(final int count) {
        if (count != stepCount) {
            stepCount = count;
            fireChanged();
        }
    }

    public double getStepSize() {
        return stepSize;
    }

    protected void setStepSize(final double size) {
        if (size != stepSize) {
            stepSize = size;
            fireChanged();
        }
    }
}
