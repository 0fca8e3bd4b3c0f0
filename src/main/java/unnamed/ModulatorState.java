package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a modulator preset, as {@link ModulatorPreset} describes it. A setter records the
 * change, then stores the value and tells the member's listeners; the other writes only store and
 * tell; the listener pairs add and remove a listener of the member; a list tells its attached
 * listeners of each insertion and removal.
 */
public class ModulatorState extends ModelObject {
    boolean wasExtracted;
    boolean polyphonicMode;
    boolean notEngine;

    public boolean isWasExtracted() {
        return wasExtracted;
    }

    public void setWasExtracted(final boolean value) {
        recordChange(ModulatorPreset.INSTANCE.findProperty(6831), this, value);
        wasExtracted = value;
        fireValueChanged(6831);
    }

    public void setWasExtractedState(final boolean value) {
        wasExtracted = value;
        fireValueChanged(6831);
    }

    public void setWasExtractedValue(final ParameterValue listener) {
        getValueListeners(6831).add(listener);
    }

    public void setWasExtractedValueFlag(final ParameterValue listener) {
        getValueListeners(6831).remove(listener);
    }

    public boolean isPolyphonicMode() {
        return polyphonicMode;
    }

    public void setPolyphonicMode(final boolean value) {
        recordChange(ModulatorPreset.INSTANCE.findProperty(6681), this, value);
        polyphonicMode = value;
        fireValueChanged(6681);
    }

    public void setPolyphonicModeState(final boolean value) {
        polyphonicMode = value;
        fireValueChanged(6681);
    }

    public void setPolyphonicModeValue(final ParameterValue listener) {
        getValueListeners(6681).add(listener);
    }

    public void setPolyphonicModeValueFlag(final ParameterValue listener) {
        getValueListeners(6681).remove(listener);
    }

    public boolean isNotEngine() {
        return notEngine;
    }

    public void setNotEngine(final boolean value) {
        recordChange(ModulatorPreset.INSTANCE.findProperty(163), this, value);
        notEngine = value;
        fireValueChanged(163);
    }

    public void setNotEngineState(final boolean value) {
        notEngine = value;
        fireValueChanged(163);
    }

    public void setNotEngineValue(final ParameterValue listener) {
        getValueListeners(163).add(listener);
    }

    public void setNotEngineValueFlag(final ParameterValue listener) {
        getValueListeners(163).remove(listener);
    }

    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }
}
