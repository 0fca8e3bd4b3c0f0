package unnamed;

import com.drarovan.dawproject.timeline.Timeline;

public interface DragMarker {
    Timeline getTimeline();

    boolean isActive();

    AudioEvent getTime();
}
