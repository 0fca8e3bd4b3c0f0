package unnamed;

/**
 * The order of the parts a part swap menu offers: by name, ignoring case; entries that are no
 * part items come after the part items, in their own order.
 */
public final class PartOrder {
    private PartOrder() {
    }

    public static int compare(final PartEntry first, final PartEntry second) {
        final boolean firstIsItem = first instanceof PartItem;
        final boolean secondIsItem = second instanceof PartItem;
        if (firstIsItem && secondIsItem) {
            return String.CASE_INSENSITIVE_ORDER.compare(((PartItem) first).getName(), ((PartItem) second).getName());
        }
        return Boolean.compare(!firstIsItem, !secondIsItem);
    }
}
