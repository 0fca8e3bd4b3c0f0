package unnamed;

public interface TimeScale {
    void applyAsDouble(int index);
}
