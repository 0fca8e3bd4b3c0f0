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

    // ACB-TODO void updateDoublePrecision(boolean flag)

    // ACB-TODO void setDoublePrecisionFrom(ParameterValue parameterValue)

    // ACB-TODO void updateDoublePrecisionFrom(ParameterValue parameterValue)
}
