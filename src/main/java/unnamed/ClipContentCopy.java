package unnamed;

public class ClipContentCopy {
    // AA-TODO void apply(double value)
}
