package com.drarovan.flt.widget.core.timeline;

import unnamed.RenderState;

/**
 * The state a track renders with ({@link TrackBase#buildRenderState}): whether it is choked and
 * whether it has the focus.
 */
public class TrackRenderState implements RenderState {
    private final boolean choked;
    private final boolean focused;

    public TrackRenderState(final boolean choked, final boolean focused) {
        this.choked = choked;
        this.focused = focused;
    }

    public boolean isChoked() {
        return choked;
    }

    public boolean isFocused() {
        return focused;
    }
}
