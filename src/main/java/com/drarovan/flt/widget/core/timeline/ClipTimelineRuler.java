package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipSlotRef;
import unnamed.ContentMode;
import unnamed.ScalarParameter;
import unnamed.Target;
import unnamed.TextLabel;
import unnamed.TimeGrid;
import unnamed.ViewBase;

/**
 * The ruler {@link TimelineRulers} makes for one clip: it holds the clip's name, the clip, the
 * timeline, model and scroll source it shows the clip through, and the main view, play-start
 * parameter and grid it is laid out with; its content is a label of the clip's name.
 */
public class ClipTimelineRuler extends AbstractTimelineRuler {
    private final String name;
    private final ClipSlotRef clip;
    private final Object timeline;
    private final Object model;
    private final Object scrollSource;
    private ViewBase mainView;
    private ScalarParameter playStart;
    private TimeGrid grid;

    public ClipTimelineRuler(final String name, final ClipSlotRef clip, final Object timeline, final Object model,
            final Object scrollSource) {
        this.name = name;
        this.clip = clip;
        this.timeline = timeline;
        this.model = model;
        this.scrollSource = scrollSource;
    }

    public void setMainView(final ViewBase mainView) {
        this.mainView = mainView;
    }

    public void setPlayStart(final ScalarParameter playStart) {
        this.playStart = playStart;
    }

    public void setRulerGrid(final TimeGrid grid) {
        this.grid = grid;
    }

    /** Lays the ruler out over its clip with the main view, play-start parameter and grid it holds. */
    public void layOut(final boolean portrait, final boolean collapsed) {
        initialize(mainView, clip, playStart, grid, portrait, collapsed);
    }

    @Override
    protected Target createContent(final ContentMode mode, final ClipSlotRef slotRef, final boolean portrait) {
        return TextLabel.create(name);
    }
}
