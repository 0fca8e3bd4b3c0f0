package unnamed;

public class ValueListenerList {
    // NP-TODO void fireValueChanged(BooleanValueParameter booleanValueParameter, boolean flag, boolean flag2)

    // NP-TODO void addListener(ParameterValue parameterValue)

    // NP-TODO void removeListener(ParameterValue parameterValue)

    // NP-TODO boolean getListenerCount()
}
