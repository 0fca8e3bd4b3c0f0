package com.drarovan.flt.widget.core.timeline;

import unnamed.Icon;

/**
 * The icon of a channel row's insertion-layer button (the button that makes the row's channel the
 * one new notes go to).
 */
class InsertionLayerIcon implements Icon {

    InsertionLayerIcon() {
    }
}
