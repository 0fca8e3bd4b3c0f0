package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a boolean panel value (see BooleanPanelValueType): the value, its default, a flag
 * set beside it, the modulation sources driving it and the listeners told of each change.
 */
public class ValueSource3 extends ModelObject {
    public static ValueSource3 createDefault() {
        final ValueSource3 source = new ValueSource3();
        source.value = source.defaultValue;
        return source;
    }

    public boolean getValue() {
        return value;
    }

    /**
     * Stores the value; only a real change is passed on to the listeners.
     */
    public void setValue(boolean value) {
        if (value == this.value) {
            return;
        }
        this.value = value;
        for (ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(value);
        }
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void addListener(ParameterValue listener) {
        listeners.add(listener);
    }

    public void removeListener(ParameterValue listener) {
        listeners.remove(listener);
    }

    public void setModulation(ParameterValue modulation) {
        if (!modulations.contains(modulation)) {
            modulations.add(modulation);
        }
    }

    public void clearModulation(ParameterValue modulation) {
        modulations.remove(modulation);
    }

    protected boolean defaultValue;
    private boolean value;
    private boolean flag;
    private final List<ParameterValue> listeners = new ArrayList<>();
    private final List<ParameterValue> modulations = new ArrayList<>();
}
