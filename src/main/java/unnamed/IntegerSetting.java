package unnamed;

public interface IntegerSetting {
    /**
     * A setting of a whole number under the name, kept within the range and starting at the
     * range's default (a node's "MIDI Channel" setting, -1 to 15).
     */
    static IntegerSetting create(final String name, final IntRange range) {
        return new Ranged(name, range);
    }

    /** The integer setting create makes: its name, its range and its value. */
    final class Ranged implements IntegerSetting {
        private final String name;
        private final IntRange range;
        private int value;

        Ranged(final String name, final IntRange range) {
            this.name = name;
            this.range = range;
            this.value = range.getDefaultValue();
        }

        public String getName() {
            return name;
        }

        public IntRange getRange() {
            return range;
        }

        public int getValue() {
            return value;
        }

        /** Sets the value, kept within the range. */
        public void setValue(final int value) {
            this.value = Math.max(range.getMinimum(), Math.min(range.getMaximum(), value));
        }
    }
}
