package unnamed;

public interface TimeScale {
    /** The time, from the start of the view, at the given pixel. */
    double applyAsDouble(int index);
}
