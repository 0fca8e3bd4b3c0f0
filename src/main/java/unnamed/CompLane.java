package unnamed;

import java.util.List;

/**
 * A comping lane of an audio clip: the lane whose regions say which take plays where. The comp
 * region time selection selects and stretches over these lanes.
 */
public interface CompLane {
    ChannelTrack getTrack();

    Project2 getProject();

    /** The clip the lane comps the takes of. */
    AudioClip2 getClip();

    /** The segments of the lane that lie in start .. end, in time order. */
    List getTakesInRange(double start, double end);

    /** The facet of the lane of the class, or null when it has none. */
    Object getAdapter(Class type);
}
