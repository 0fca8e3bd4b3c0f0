package com.drarovan.flt.widget.core.timeline;

/**
 * A widget of the arranger that shows one clip: the timeline element that
 * {@link AbstractTimelineElement#toPlayable()} duplicates an element as, with the clip cursor it
 * shows (whether it is shown is the widget's own state).
 */
public abstract class DuplicationSessionElement extends AbstractTimelineElement {
    protected DuplicationSessionElement() {
    }

    public abstract Object getClipCursor();
}
