package unnamed;

/**
 * Number formats made from another: the value is moved by an offset and rounded to a number of
 * digits before the base format shows it, and a typed number is read back the same way.
 */
public final class NumberFormats {
    private NumberFormats() {
    }

    /**
     * A format showing value + offset, rounded to the digits after the point, in the base format;
     * REMAINDER, the one policy there is, rounds off the remainder past the digits.
     */
    public static NumberFormatter create(final RoundingPolicy policy, final int digits, final NumberFormatter base,
            final Offset offset) {
        return new OffsetFormat(digits, base, offset.getValue());
    }

    private static final class OffsetFormat implements NumberFormatter {
        private final double scale;
        private final NumberFormatter base;
        private final double offset;

        OffsetFormat(final int digits, final NumberFormatter base, final double offset) {
            this.scale = Math.pow(10, digits);
            this.base = base;
            this.offset = offset;
        }

        /** The shown value: moved by the offset, its remainder past the digits rounded off. */
        private double shown(final double value) {
            return Math.round((value + offset) * scale) / scale;
        }

        @Override
        public String format(final double value) {
            return base.format(shown(value));
        }

        @Override
        public String format(final double value, final boolean useUnit, final boolean shortForm) {
            return base.format(shown(value), useUnit, shortForm);
        }

        @Override
        public double parse(final String text, final double defaultValue) throws NumberParseException {
            return base.parse(text, defaultValue + offset) - offset;
        }
    }
}
