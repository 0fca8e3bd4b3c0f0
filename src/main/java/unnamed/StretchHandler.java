package unnamed;

import java.util.List;

public interface StretchHandler {
    /** The stretch an automation lane gets: the automation time selection's. */
    static AutomationTimeSelection getInstance() {
        return AutomationTimeSelection.getInstance();
    }

    List getNotesFor(AbstractNoteHolder abstractNoteHolder);

    List getObjects(TimelineTrack2 timelineTrack2);
}
