package unnamed;

public interface BoolValue {
    boolean getBoolValue();

    void setBoolValue(boolean newValue);
}
