package unnamed;

import java.util.Comparator;

/**
 * Orders a track's lane nodes by their position: group first, then key. The track keeps its lane
 * lists sorted this way and finds a lane by binary search with a probe of the same group and key.
 */
public final class ChildOrder
{
    // Raw, as the track's lane lists are typed by the container's element interfaces.
    @SuppressWarnings("rawtypes")
    public static final Comparator BY_POSITION = new Comparator<ChildNode>()
    {
        @Override
        public int compare(final ChildNode a, final ChildNode b)
        {
            final int byGroup = Integer.compare(a.getGroup(), b.getGroup());
            return byGroup != 0 ? byGroup : Integer.compare(a.getKey(), b.getKey());
        }
    };

    private ChildOrder()
    {
    }
}
