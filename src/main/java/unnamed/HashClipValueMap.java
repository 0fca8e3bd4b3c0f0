/*
 * Maps each clip to an integer count in a HashMap sized by the constructor's capacity; put
 * overwrites and clear empties it.
 */
package unnamed;

import java.util.HashMap;

/**
 * A clip value map kept in a hash table.
 */
public class HashClipValueMap implements ClipValueMap {
    private final HashMap<LengthedClip, Integer> counts;

    public HashClipValueMap(int capacity)
    {
        this.counts = new HashMap<>(capacity);
    }

    @Override
    public void clear()
    {
        counts.clear();
    }

    @Override
    public double get(LengthedClip clip)
    {
        final Integer count = counts.get(clip);
        // A clip never put reads as 0; a stored count is returned widened to double.
        return count == null ? 0 : count;
    }

    @Override
    public void put(LengthedClip clip, int count)
    {
        counts.put(clip, count);
    }
}
