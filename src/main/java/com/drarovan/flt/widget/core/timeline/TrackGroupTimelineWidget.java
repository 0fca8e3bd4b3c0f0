/*
 * A singleton widget type, registered under its own name and number with the default group, that
 * produces TimelineLaneWidget states. createItem and createModel each build a fresh one through
 * createState, and getWidgetClass names the same class. The type is not persistent and sits in the
 * core/timeline category.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.WidgetBase;
import unnamed.BaseItem;

public class TrackGroupTimelineWidget extends WidgetBase {
    public static final TrackGroupTimelineWidget INSTANCE = new TrackGroupTimelineWidget();

    private TrackGroupTimelineWidget() {
        super("track_group_timeline_widget", 2635);
    }

    @Override
    public void register() {
        configure(DEFAULT);
    }

    @Override
    protected void configure(final List targetGroup) {
        super.configure(targetGroup);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getWidgetClass() {
        return TimelineLaneWidget.class;
    }

    /**
     * Each call builds a new state, so every item and model gets its own instance.
     */
    protected TimelineLaneWidget createState() {
        return new TimelineLaneWidget();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/timeline";
    }

    @Override
    protected BaseItem createItem() {
        return createState();
    }

    @Override
    protected ModelObject createModel() {
        return createState();
    }
}
