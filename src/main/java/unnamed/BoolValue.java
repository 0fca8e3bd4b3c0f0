package unnamed;

public interface BoolValue extends ValueSpec, ValueSource {
    boolean getBoolValue();

    void setBoolValue(boolean newValue);
}
