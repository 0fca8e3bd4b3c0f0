package com.drarovan.flt.widget.core.timeline;

import unnamed.AutomationView;
import unnamed.ClipItemRef;
import unnamed.Target;
import unnamed.ViewBase;

/**
 * The timeline node of a clip header: the main view of the clip and the clip timeline (its
 * automation view) it shows, and the widget it refers to. Its properties are those
 * {@link ClipHeaderContentWidget} declares.
 */
public class ClipHeaderTimelineWidget extends TimelineNode {
    ViewBase mainView;
    AutomationView clipTimeline;
    private Target targetBounds;

    public ClipHeaderTimelineWidget() {
    }

    public ViewBase getMainView() {
        return mainView;
    }

    public void setMainView(final ViewBase mainView) {
        this.mainView = mainView;
        changed("mainView");
    }

    public AutomationView getClipTimeline() {
        return clipTimeline;
    }

    public void setClipTimeline(final AutomationView clipTimeline) {
        this.clipTimeline = clipTimeline;
        changed("clipTimeline");
    }

    /** The widget the header refers to (property 7661). */
    public Target getTargetBounds() {
        return targetBounds;
    }

    public void setTargetBounds(final Target targetBounds) {
        this.targetBounds = targetBounds;
        changed("targetBounds");
    }

    /** The widget the header stands in (property 7598): its parent widget. */
    public Target getAreaBounds() {
        return getParentWidget();
    }

    /** The header's background colour (property 7605). */
    public ClipItemRef getViewBounds() {
        return getBackgroundColor();
    }
}
