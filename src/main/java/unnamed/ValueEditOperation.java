package unnamed;

public interface ValueEditOperation {
    void setValueType(ClipSettings clipSettings);

    void update();
}
