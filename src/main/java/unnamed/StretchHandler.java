package unnamed;

import java.util.List;

public interface StretchHandler {
    List getNotesFor(AbstractNoteHolder abstractNoteHolder);

    Object getObjects(TimelineTrack2 timelineTrack2);
}
