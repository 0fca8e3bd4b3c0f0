package unnamed;

/**
 * A value that is also a listener: it holds a number (a track editor's gain limit) and takes the
 * number an event carries when it is told of one. {@link ParameterValue#of(double)} makes it.
 */
public class DoubleParameterValue implements ParameterValue<Object> {
    protected double value;

    public DoubleParameterValue(double value)
    {
        this.value = value;
    }

    public double getValue()
    {
        return value;
    }

    /** An event that carries a number sets the value to it; others leave it. */
    @Override
    public void eventOccurred(Object event)
    {
        if (event instanceof Number)
        {
            value = ((Number) event).doubleValue();
        }
    }
}
