package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A group made of given clips over a given time span (as ClipGroup.of makes it): its clips are
 * those it was made with, and the sink that owns them is that of its first clip.
 */
public class ClipRangeGroup implements ClipGroup {

    private final List clips;
    private final double start;
    private final double end;

    public ClipRangeGroup(final List clips, final double start, final double end) {
        this.clips = new ArrayList(clips);
        this.start = start;
        this.end = end;
    }

    @Override
    public double getStart() {
        return start;
    }

    @Override
    public double getEnd() {
        return end;
    }

    @Override
    public List getClips() {
        return clips;
    }

    @Override
    public Object getChildClips() {
        return clips;
    }

    /** Whether every clip of the group has a fixed length. */
    @Override
    public boolean isFixedLength() {
        for (final Object clip : clips) {
            if (!(clip instanceof AbstractClip) || !((AbstractClip) clip).isFixedLength()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void collectInto(final Set set) {
        set.addAll(clips);
    }

    @Override
    public DeviceEventSink getOwnerSink() {
        if (clips.isEmpty() || !(clips.get(0) instanceof ModelObject)) {
            return null;
        }
        return (DeviceEventSink) ((ModelObject) clips.get(0)).getAncestor(DeviceEventSink.class);
    }
}
