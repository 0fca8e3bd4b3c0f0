/*
 * Wraps the list given to its constructor, keeping that same list rather than a copy.
 */
package unnamed;

import java.util.List;

public class ClipListSource {
    protected List list;

    public ClipListSource(List list)
    {
        this.list = list;
    }
}
