package unnamed;

/**
 * A page target that carries a value (an absolute control's page): AbsoluteMidiControl reads and
 * listens to it.
 */
public abstract class ValuePageTarget extends PageTarget {
    public abstract void updateValue(double value);

    public abstract int getPageId();

    public abstract void addValueListener(ParameterValue parameterValue);

    public abstract boolean hasValue();

    public abstract double getCurrentValue();

    public abstract void removeValueListener(ParameterValue parameterValue);

    public abstract void setValue(double value);
}
