package com.drarovan.flt.widget.core.timeline;

import unnamed.SessionContext;
import unnamed.ViewContext;

/**
 * A lane of a timeline editor, as its renderers and panels see it: it is placed by a layout. A
 * note editor's track panel makes one for each launcher slot ({@link #create}); a track widget
 * drawn as a lane is one as well.
 */
public interface TimelineLane {
    /**
     * A lane showing the launcher slot's clip, for the session, grid, clip selection and view
     * context it is made for.
     */
    static TimelineLane create(final Object launcherSlot, final SessionContext session, final Object grid,
        final Object clipSelection, final ViewContext viewContext) {
        return SlotTimelineLane.create(launcherSlot, session, grid, clipSelection, viewContext);
    }

    TimelineLayout getLayout();

    /** Places the lane by the layout. */
    void setLayout(TimelineLayout layout);
}
