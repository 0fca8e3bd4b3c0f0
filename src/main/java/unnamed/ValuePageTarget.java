package unnamed;

public interface ValuePageTarget extends PageTarget {
    void updateValue(double value);

    int getPageId();

    void addValueListener(ParameterValue parameterValue);

    boolean hasValue();

    Object getCurrentValue();

    void removeValueListener(ParameterValue parameterValue);

    void setValue(double value);
}
