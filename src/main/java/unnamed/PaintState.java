package unnamed;

public class PaintState {
    // AA-TODO void reset()
}
