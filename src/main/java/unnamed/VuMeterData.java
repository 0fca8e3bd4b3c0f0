/*
 * Holds an RMS level and a peak level, and tells the listeners bound to a level when that level
 * changes. Each level has two setters that behave alike: they store the value and notify only when
 * it differs from the stored one. The binding methods add or remove a listener for one level.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;

/**
 * The levels a VU meter analysis measures, as VuMeterAnalysis routes its properties by id: the RMS
 * level and the peak level. Listeners bound to a level hear of each change of it.
 */
public class VuMeterData extends ModelObject {
    /**
     * Listeners are kept under the names the setters pass, "rmsLevel" and "peakLevel", so a change
     * reaches only that level's listeners.
     */
    private final NamedValueListeners listeners = new NamedValueListeners();
    /**
     * Both levels start at 0.0 until a setter changes them.
     */
    double rmsLevel;
    double peakLevel;

    public static VuMeterData create() {
        return new VuMeterData();
    }

    public double getRmsLevel() {
        return rmsLevel;
    }

    public double getPeakLevel() {
        return peakLevel;
    }

    public void applyRmsLevel(final double value) {
        // Compared with !=, so writing the same level again notifies nobody, while a NaN never
        // equals itself and notifies on every write.
        if (rmsLevel != value) {
            rmsLevel = value;
            listeners.changed("rmsLevel", value);
        }
    }

    public void applyPeakLevel(final double value) {
        if (peakLevel != value) {
            peakLevel = value;
            listeners.changed("peakLevel", value);
        }
    }

    public void updateRmsLevel(final double value) {
        if (rmsLevel != value) {
            rmsLevel = value;
            listeners.changed("rmsLevel", value);
        }
    }

    public void updatePeakLevel(final double value) {
        if (peakLevel != value) {
            peakLevel = value;
            listeners.changed("peakLevel", value);
        }
    }

    public void setRmsBinding(final ParameterValue listener) {
        listeners.listen("rmsLevel", listener);
    }

    /**
     * Removes the listener that setRmsBinding added.
     */
    public void applyRmsBinding(final ParameterValue listener) {
        listeners.unlisten("rmsLevel", listener);
    }

    public void setPeakBinding(final ParameterValue listener) {
        listeners.listen("peakLevel", listener);
    }

    /**
     * Removes the listener that setPeakBinding added.
     */
    public void applyPeakBinding(final ParameterValue listener) {
        listeners.unlisten("peakLevel", listener);
    }
}
