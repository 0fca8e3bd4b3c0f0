package unnamed;

import java.util.List;

public interface StretchHandler {
    List getNotesFor(AbstractNoteHolder abstractNoteHolder);

    List getObjects(TimelineTrack2 timelineTrack2);
}
