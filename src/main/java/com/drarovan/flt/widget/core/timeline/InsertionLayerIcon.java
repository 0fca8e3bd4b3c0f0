package com.drarovan.flt.widget.core.timeline;

import unnamed.ResourceIcon;

/**
 * The icon of a channel row's insertion-layer button (the button that makes the row's channel the
 * one new notes go to).
 */
class InsertionLayerIcon extends ResourceIcon {

    InsertionLayerIcon() {
        super("insertion_layer.svg");
    }
}
