package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The lanes a warpable clip edits, as they were when it was built, with the project they lie in:
 * what a move of the clip's notes looks the lanes up in. The clip builds it anew after each change
 * of its lanes.
 */
public class LaneRegistry {
    private final List lanes;
    private final Project2 project;

    public LaneRegistry(final List lanes, final Project2 project) {
        this.lanes = Collections.unmodifiableList(new ArrayList(lanes));
        this.project = project;
    }

    /** The lanes, in the clip's order (the first is the reference lane). */
    public List getLanes() {
        return lanes;
    }

    public Project2 getProject() {
        return project;
    }
}
