package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A group of arranger clips handled as one clip: its time span, its clips and the track that owns
 * them.
 */
public interface ClipGroup {
    double getStart();

    double getEnd();

    List getClips();

    Object getChildClips();

    boolean isFixedLength();

    void collectInto(Set set);

    DeviceEventSink getOwnerSink();

    /** A group of the clips over the time from start to end. */
    static ClipGroup of(final List clips, final double start, final double end) {
        return new ClipRangeGroup(clips, start, end);
    }
}
