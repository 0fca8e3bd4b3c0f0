package unnamed;

import com.drarovan.ramona.core.ObservableValue;

/**
 * A value read from a parameter, with the value it holds until the parameter gives one (the clip
 * editor's random-seed control starts at 0).
 */
public class ParameterValueHolder {
    private final Object parameter;
    private final int startValue;

    public ParameterValueHolder(final Object parameter, final int startValue) {
        this.parameter = parameter;
        this.startValue = startValue;
    }

    /** The parameter's current value where it holds one, else the start value. */
    public Object getValue() {
        if (parameter instanceof ObservableValue) {
            final Object value = ((ObservableValue) parameter).getValue();
            if (value != null) {
                return value;
            }
        }
        return startValue;
    }
}
