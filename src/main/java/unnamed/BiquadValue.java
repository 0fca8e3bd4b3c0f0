package unnamed;

public class BiquadValue {
    protected boolean doublePrecision;

    public boolean isDoublePrecision()
    {
        return doublePrecision;
    }

    public void setDoublePrecision(boolean flag)
    {
        this.doublePrecision = flag;
    }

    // AA-TODO void updateDoublePrecision(boolean flag)

    // AA-TODO void setDoublePrecisionFrom(ParameterValue parameterValue)

    // AA-TODO void updateDoublePrecisionFrom(ParameterValue parameterValue)
}
