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
        final InsertionAction plain = point.getValue(slot, 0);
        if (plain == null) {
            return 0;
        }
        int allModifiers = 0;
        for (InsertModifier modifier : InsertModifier.all) {
            allModifiers |= modifier.getBit();
        }
        return Integer.bitCount(InsertModifier.resolveMask(allModifiers, 0, point, slot, plain));
    }
}
