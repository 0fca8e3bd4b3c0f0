package unnamed;

import com.drarovan.ramona.core.ObjectWrapper;

/**
 * The object of a track's clip-timeline-edited signal: wraps the track the signal is raised on,
 * as the track's other signal objects do.
 */
public class TimelineEditedHandler extends ObjectWrapper {
   public TimelineEditedHandler(AbstractTrack track) {
      super(track);
   }
}
