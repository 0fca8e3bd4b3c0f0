package unnamed;

public class ClipDragState {
    protected double value;

    // AA-TODO void update(double value)
}
