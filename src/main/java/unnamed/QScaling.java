package unnamed;

/**
 * Carries the Q of an EQ band over in a device conversion: the value keeps its place within the
 * source parameter's range, on the target parameter's range.
 */
final class QScaling {
    private QScaling() {
    }

    static double apply(final double value, final DecimalParameter source, final DecimalParameter target) {
        final RangeBase from = source.getRange();
        final RangeBase to = target.getRange();
        final double span = from.getMaximum() - from.getMinimum();
        if (span == 0.0) {
            return MathUtil2.clamp(value, to.getMinimum(), to.getMaximum());
        }
        final double place = (value - from.getMinimum()) / span;
        return MathUtil2.clamp(to.getMinimum() + place * (to.getMaximum() - to.getMinimum()), to.getMinimum(), to.getMaximum());
    }
}
