package unnamed;

/**
 * The size policies widgets are given by what they do: FIT keeps a widget at the smallest size its
 * content needs (the context's minimum), FILL lets it grow over the room its parent offers.
 */
public final class SizePolicies {
    /** The widget keeps the smallest size its content needs, however much room there is. */
    public static final TimeSource FIT = new TimeSource() {
        @Override
        public long getLength(final TimeContext context) {
            return context.getMin();
        }

        @Override
        public long getMinimum(final TimeContext context) {
            return context.getMin();
        }

        @Override
        public long getMaximum(final TimeContext context) {
            return context.getMin();
        }
    };

    /** The widget grows to fill the room it is given. */
    public static final SizePolicy FILL = SizePolicy.EXPAND;

    private SizePolicies() {
    }
}
