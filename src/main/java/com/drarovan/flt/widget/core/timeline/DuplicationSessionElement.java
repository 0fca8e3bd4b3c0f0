package com.drarovan.flt.widget.core.timeline;

/**
 * A widget of the arranger that shows one clip: the clip cursor it shows, and whether it is shown.
 */
public interface DuplicationSessionElement extends unnamed.ItemAccess {
    Object getClipCursor();

    boolean isShown();
}
