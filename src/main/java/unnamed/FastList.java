package unnamed;

import java.util.ArrayList;

/**
 * A list held in an array and read by index, as a note container keeps its notes in time order.
 */
public class FastList<E> extends ArrayList<E> {
    /** The number of items held. */
    public int getCount() {
        return size();
    }
}
