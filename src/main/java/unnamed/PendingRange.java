package unnamed;

public class PendingRange {
    protected double value2;

    protected double value;

    // AA-TODO boolean getOwner()

    // AA-TODO void setRange(double value, double value2)
}
