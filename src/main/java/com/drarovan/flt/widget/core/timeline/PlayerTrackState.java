package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;

/**
 * The timeline state of a player track, the item {@link PlayerTrackTimelineWidget} describes and
 * creates (not persisted).
 */
public class PlayerTrackState extends BaseItem {
    public PlayerTrackState() {
    }
}
