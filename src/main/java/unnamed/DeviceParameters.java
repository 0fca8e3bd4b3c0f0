package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.IntegerProperty;

/**
 * The observable values of a device's parameter record: two ints and two booleans (its value and
 * whether it is enabled), each readable as a parameter and watchable through listeners.
 */
public interface DeviceParameters {
    IntegerProperty getIntParameter();

    int getIntValue();

    void addIntListener(ParameterValue listener);

    void removeIntListener(ParameterValue listener);

    IntegerProperty getSecondaryIntParameter();

    int getSecondaryIntValue();

    void addSecondaryIntListener(ParameterValue listener);

    void removeSecondaryIntListener(ParameterValue listener);

    BooleanValueParameter getBoolParameter();

    void setBoolValue(boolean value);

    BooleanValueParameter getEnabledParameter();

    boolean isEnabled();
}
