package unnamed;

/**
 * Counts for insertion slots.
 */
final class CountUtil {
    private CountUtil() {
    }

    /**
     * The number of insert modifiers that change what the slot inserts at the point: 0 when it
     * inserts nothing there.
     */
    static int count(final PluginSlot slot, final InsertionPoint2 point) {
        return Integer.bitCount(point.getModifierMask(slot));
    }
}
