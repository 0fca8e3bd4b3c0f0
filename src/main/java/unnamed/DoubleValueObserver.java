package unnamed;

import java.util.function.Supplier;

/**
 * A double value seen together with the scale it is shown on.
 */
public interface DoubleValueObserver {
    /**
     * The curve of the value's scale, such as {@link CurveType#LOG10} for a logarithmic one.
     */
    Supplier<CurveType> getScaling();
}
