package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;

import unnamed.TimeScale;
import unnamed.TrackTarget;
import unnamed.Widget;

/**
 * The widget of one item of a region layer: the resource an item provider shows, placed on the
 * track it is mapped to and over the layer's time scale; it takes pointer input only while it is
 * interactive.
 */
public class TrackInteraction extends Widget {
    private Res resource;
    private TrackTarget track;
    private TimeScale timeScale;
    private boolean selected;
    private boolean interactive;

    protected TrackInteraction() {
    }

    public static TrackInteraction create(final Res resource, final TrackTarget track, final TimeScale timeScale, final boolean selected) {
        final TrackInteraction item = new TrackInteraction();
        item.resource = resource;
        item.track = track;
        item.timeScale = timeScale;
        item.selected = selected;
        return item;
    }

    public void setInteractive(final boolean interactive) {
        this.interactive = interactive;
        invalidate();
    }
}
