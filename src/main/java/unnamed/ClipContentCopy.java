package unnamed;

public class ClipContentCopy {
    // ACB-TODO void apply(double value)
}
