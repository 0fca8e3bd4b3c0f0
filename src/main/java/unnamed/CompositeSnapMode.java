package unnamed;

public class CompositeSnapMode {
    // NP-TODO void add(SafeDelegateCurve safeDelegateCurve)
}
