package unnamed;

public interface ValuePageTarget extends PageTarget {
    void updateValue(double value);

    int getPageId();

    void addValueListener(ParameterValue parameterValue);

    boolean hasValue();

    double getCurrentValue();

    void removeValueListener(ParameterValue parameterValue);

    void setValue(double value);
}
