package unnamed;

public class ValueSource3 {
    // AA-TODO double setValue(boolean flag)

    // AA-TODO void addListener(ParameterValue parameterValue)

    public boolean getValue()
    {
        return value;
    }

    // AA-TODO void setFlag(boolean flag)

    // AA-TODO void setModulation(ParameterValue parameterValue)

    // AA-TODO void clearModulation(ParameterValue parameterValue)
}
