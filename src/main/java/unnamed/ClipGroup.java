package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ClipGroup {
    double getStart();

    double getEnd();

    Collection getClips();

    Object getChildClips();

    boolean isFixedLength();

    void collectInto(Set set);

    DeviceEventSink getOwnerSink();
}
