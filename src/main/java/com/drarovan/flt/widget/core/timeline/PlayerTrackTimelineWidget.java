/*
 * A singleton widget type, registered under its own name and number, that configures itself
 * against TrackTimelineWidget2's instance and produces PlayerTrackState objects. createItem and
 * createModel each return a fresh state from createState, getWidgetClass names the same class, and
 * the type is not persistent and sits in the core/timeline category.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.BaseItem;

public class PlayerTrackTimelineWidget extends TrackTimelineWidget2 {
    public static final PlayerTrackTimelineWidget INSTANCE = new PlayerTrackTimelineWidget();

    private PlayerTrackTimelineWidget() {
        super("player_track_timeline_widget", 2668);
    }

    @Override
    public void register() {
        configure(TrackTimelineWidget2.INSTANCE);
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
        return PlayerTrackState.class;
    }

    protected PlayerTrackState createState() {
        return new PlayerTrackState();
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
