package unnamed;

public interface ScalarParameter {
    boolean isOn();

    void resetValue();

    Object findAncestor(Class<?> type);
}
