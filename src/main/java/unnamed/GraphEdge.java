package unnamed;

import org.jgrapht.graph.DefaultEdge;

/**
 * An edge of the latency graph ({@link LatencyGraph}): it carries whether the signal along it is
 * delayed for compensation, and whether it is locked so that no delay may be put on it.
 */
public class GraphEdge extends DefaultEdge {
    private boolean delayed;
    private boolean locked;

    public GraphEdge() {
    }

    public boolean isDelayed() {
        return delayed;
    }

    public void setDelayed(final boolean delayed) {
        this.delayed = delayed;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }
}
