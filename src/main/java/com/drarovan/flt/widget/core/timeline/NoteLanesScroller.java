package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;

/**
 * The scroller over a multi-lane note pattern's lanes, the item {@link NoteLanesScrollerWidget}
 * describes and creates.
 */
public class NoteLanesScroller extends BaseItem {
    public NoteLanesScroller() {
    }
}
