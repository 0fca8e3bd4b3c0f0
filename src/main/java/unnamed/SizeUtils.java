package unnamed;

/**
 * Sizes of widgets measured in another widget's space.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /**
     * Where a length measured from the top of the widget ends in the space of the given ancestor:
     * the length plus the widget's offsets from each parent up to the ancestor.
     */
    public static long compute(final Target widget, final long length, final Target ancestor) {
        long end = length;
        for (Target current = widget; current != null && current != ancestor; current = current.getParentWidget()) {
            end += current.getY();
        }
        return end;
    }
}
