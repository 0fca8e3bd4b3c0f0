package com.drarovan.flt.widget.core.timeline;

import unnamed.SessionContext;
import unnamed.ViewContext;

/**
 * A lane of a timeline editor that shows one launcher slot's clip: it keeps the slot, the session,
 * the grid, the clip selection and the view context it was made for, and the layout it is placed
 * by.
 */
public class TimelineLane extends AbstractTimelineLane {
    private Object launcherSlot;
    private SessionContext session;
    private Object grid;
    private Object clipSelection;
    private ViewContext viewContext;
    private TimelineLayout layout;

    public static TimelineLane create(final Object launcherSlot, final SessionContext session, final Object grid,
        final Object clipSelection, final ViewContext viewContext) {
        final TimelineLane lane = new TimelineLane();
        lane.launcherSlot = launcherSlot;
        lane.session = session;
        lane.grid = grid;
        lane.clipSelection = clipSelection;
        lane.viewContext = viewContext;
        lane.afterInit();
        return lane;
    }

    protected TimelineLane() {
    }

    public Object getLauncherSlot() {
        return launcherSlot;
    }

    public SessionContext getSessionContext() {
        return session;
    }

    public Object getGrid() {
        return grid;
    }

    public Object getClipSelection() {
        return clipSelection;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    public TimelineLayout getLayout() {
        return layout;
    }

    public void setLayout(final TimelineLayout layout) {
        this.layout = layout;
        invalidate();
    }
}
