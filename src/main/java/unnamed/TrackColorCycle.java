package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The colours new tracks are given, in turn: each call to nextColor gives the next one, starting
 * again from the first after the last.
 */
public class TrackColorCycle {
    private final List<Color2> colors;
    private int next;

    public TrackColorCycle(final List<Color2> colors) {
        this.colors = new ArrayList<>(colors);
    }

    /** The next colour of the cycle. */
    public Color2 nextColor() {
        final Color2 color = colors.get(next);
        next = (next + 1) % colors.size();
        return color;
    }
}
