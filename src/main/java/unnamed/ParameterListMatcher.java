/*
 * Static checks over a list of MidiEvent2 items; any element of another type makes the loop cast
 * throw ClassCastException.
 */
package unnamed;

import java.util.List;

/**
 * Checks whether all events of a list are paired alike or flagged alike.
 */
public class ParameterListMatcher {
    public static boolean isUniform(final List list) {
        // An empty list passes both checks, so it counts as uniform.
        return isUniformPaired(list) || isUniformFlagged(list);
    }

    public static boolean isUniformPaired(final List list) {
        MidiEvent2 first = null;
        for (final MidiEvent2 item : (List<MidiEvent2>) list) {
            if (!item.isPaired()) {
                return false;
            }
            if (first == null) {
                first = item;
            } else {
                // Paired items must match the first on both kind and group; two paired items
                // sharing a group but differing in kind give false.
                if (first.getKind() == item.getKind() && first.getGroup() == item.getGroup()) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    public static boolean isUniformFlagged(final List list) {
        MidiEvent2 first = null;
        for (final MidiEvent2 item : (List<MidiEvent2>) list) {
            if (!item.isFlagged()) {
                return false;
            }
            if (first == null) {
                first = item;
            } else {
                // Flagged items are compared on group only, so their kinds may differ.
                if (first.getGroup() != item.getGroup()) {
                    return false;
                }
                continue;
            }
        }
        return true;
    }
}
