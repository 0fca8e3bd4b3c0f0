package unnamed;

import java.util.List;

/**
 * Carries an insert position over from a copy of a list, made before an edit, to the list as it is
 * now: the position stays in front of the same item.
 */
public final class IndexMapping {

    private IndexMapping() {
    }

    /**
     * The position in the current list in front of the item that stood at the index in the earlier
     * copy (or of the first later item that is still there); the end when there is none.
     */
    public static int toTargetIndex(final int index, final List<?> before, final List<?> after) {
        for (int i = Math.max(index, 0); i < before.size(); i++) {
            final int position = after.indexOf(before.get(i));
            if (position >= 0) {
                return position;
            }
        }
        return after.size();
    }

    /** Same as {@link #toTargetIndex}. */
    public static int mapInsertIndex(final int index, final List<?> before, final List<?> after) {
        return toTargetIndex(index, before, after);
    }
}
