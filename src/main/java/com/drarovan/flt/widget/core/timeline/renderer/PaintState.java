/*
 * Abstract Painter that holds one item's owner, colour and state flags. apply does nothing here.
 * applyStyle passes the owner, a given colour and the highlighted and filled flags to
 * TimelineColors.applyHighlight.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.Color2;
import unnamed.Target;

public abstract class PaintState implements Painter {

    protected final Target owner;
    protected final Color2 style;
    protected final boolean active;
    protected final boolean muted;
    protected final boolean filled;
    protected final boolean highlighted;
    
    public PaintState(final Target owner, final Color2 style, final boolean filled, final boolean active, final boolean highlighted, final boolean muted) {
        this.owner = owner;
        this.style = style;
        this.filled = filled;
        this.active = active;
        this.highlighted = highlighted;
        this.muted = muted;
    }
    
    public void apply() {
    }
    
    protected Color2 applyStyle(final Color2 origin) {
        return TimelineColors.applyHighlight(this.owner, origin, this.highlighted, this.filled);
    }
}
