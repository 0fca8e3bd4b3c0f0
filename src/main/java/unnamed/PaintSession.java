package unnamed;

public class PaintSession {
    protected double value2;

    protected double value;

    // AA-TODO void reset()

    // AA-TODO void begin(double value, double value2)

    // AA-TODO void end()
}
