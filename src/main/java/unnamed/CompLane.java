package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * A comping lane of an audio clip: the lane whose regions say which take plays where. The comp
 * region time selection selects and stretches over these lanes, as model objects.
 */
public abstract class CompLane extends ModelObject {
    public abstract ChannelTrack getTrack();

    public abstract Project2 getProject();

    /** The clip the lane comps the takes of. */
    public abstract AudioClip2 getClip();

    /** The segments of the lane that lie in start .. end, in time order. */
    public abstract List getTakesInRange(double start, double end);
}
