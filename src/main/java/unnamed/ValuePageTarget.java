package unnamed;

public interface ValuePageTarget {
    void updateValue(double value);

    String getPageId();

    void addValueListener(ParameterValue parameterValue);

    boolean hasValue();

    Object getCurrentValue();

    void removeValueListener(ParameterValue parameterValue);

    void setValue(double value);
}
