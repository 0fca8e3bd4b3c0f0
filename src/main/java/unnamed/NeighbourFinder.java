/*
 * Gathers the items that start close to a given item, keeping at most one item per pitch and
 * channel pair. findNeighbours allocates a list and fills it through collectNeighbours, whose
 * input list must contain the item. The item itself goes in first when it has an owner, so any
 * other item with its pitch and channel is then dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NeighbourFinder {

    public static void collectNeighbours(List neighbours, NeighbourItem n, Collection dest) {
        assert (Assertions3.verify(neighbours.contains(n)));
        final NoteOwner owner = n.getOwner();
        if (owner != null) {
            dest.add(n);
        }
        @SuppressWarnings("unchecked") final List<NeighbourItem> nb = neighbours;
        for (final NeighbourItem ot : nb) {
            final NoteOwner otOwner = ot.getOwner();
            assert (Assertions3.check(otOwner != null));
            // Starts within 0.05 of each other count as together: with n at 1.00, an item at 1.04
            // joins and one at 1.05 does not.
            if (ot != n && otOwner != null && Math.abs(ot.getStart() - n.getStart()) < 0.05) {
                if (!isDuplicate(dest, ot)) {
                    dest.add(ot);
                }
            }
        }
        assert (Assertions3.verify(owner == null || dest.contains(n)));
    }

    public static List findNeighbours(List entities, NeighbourItem n) {
        assert (Assertions3.verify(entities.contains(n)));
        final List result = new ArrayList(entities.size());
        collectNeighbours(entities, n, result);
        return result;
    }

    public static boolean isDuplicate(Collection a, NeighbourItem n) {
        assert (Assertions3.check(n.getOwner() != null));
        for (final NeighbourItem ortho : (Collection<NeighbourItem>) a) {
            assert (Assertions3.check(ortho.getOwner() != null));
            if (ortho.getPitch() == n.getPitch()
                    && ortho.getChannel() == n.getChannel()) {
                return true;
            }
        }
        return false;
    }
}
