package unnamed;

public class ClipStretchState {
    protected double value;

    // AA-TODO void update(double value)
}
