package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Which track the clips of each source track go to when clips are placed; a track without an
 * entry stays where it is. UNCHANGED maps every track to itself.
 */
public class TrackMapping {
    public static final TrackMapping UNCHANGED = new TrackMapping(Collections.emptyMap());

    private final Map<AbstractTrack, AbstractTrack> mapping;

    public TrackMapping(final Map mapping) {
        this.mapping = new HashMap<AbstractTrack, AbstractTrack>(mapping);
    }

    /**
     * The track that takes the place of the given one; the track itself when it is not mapped.
     */
    @SuppressWarnings("unchecked")
    public <T extends AbstractTrack> T map(final T track) {
        final AbstractTrack mapped = mapping.get(track);
        return mapped != null ? (T)mapped : track;
    }
}
