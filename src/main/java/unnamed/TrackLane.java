package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A lane of a track (such as its automation lanes); clipboard content takes one as its context.
 */
public interface TrackLane extends Res, GroupTimeline {
    /** The project the lane belongs to. */
    Project2 getProject();

    /** The arrangement's automation of the lane. */
    ArrangementLane getAutomation();

    /** Accepts the objects that lie in the lane's project. */
    default Filter getAcceptor() {
        return o -> o instanceof ModelObject && ((ModelObject) o).getAncestor(Project2.class) == getProject();
    }
}
