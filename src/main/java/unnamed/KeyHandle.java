package unnamed;

public interface KeyHandle {
    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    Object getValue();

    boolean isObservable();

    boolean isSettable();

    void setValue(Object value);
}
