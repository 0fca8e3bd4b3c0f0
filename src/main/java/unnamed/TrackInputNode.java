package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One of a track's input nodes (its record input, its audio inputs, its sidechain inputs): a name,
 * which follows the track's, and the input sources connected to it.
 */
public class TrackInputNode {
    private String name;
    private final List<InputSource> inputs = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /** The sources connected to this node; callers add and remove through the list. */
    public List getInputs() {
        return inputs;
    }

    /** The number of sources connected to this node. */
    public int getConnectionCount() {
        return inputs.size();
    }
}
