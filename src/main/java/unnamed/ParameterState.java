package unnamed;

/**
 * The state of a parameter: the concrete kind of ParameterBase5 that its copies are made as.
 */
public abstract class ParameterState extends ParameterBase5 implements Callback {
    /** The parameter whose state this is, and the value it has in it. */
    private NumericParameterAccess parameter;
    private double value;

    /** The parameter whose state this is; null before one is set. */
    public NumericParameterAccess getParameter() {
        return parameter;
    }

    /** Makes this the state of the parameter, holding the value. */
    public void setState(final NumericParameterAccess parameter, final double value) {
        this.parameter = parameter;
        this.value = value;
    }

    /** The value the parameter has in this state; a parameter this is not the state of has its default. */
    public double getValue(final NumericParameterAccess access) {
        return access == parameter ? value : access.getDefaultValue();
    }
}
