package com.drarovan.flt.widget.core.timeline;

import unnamed.Target;

/**
 * The timeline's detail control, the widget {@link TimelineDetailControlWidget} describes.
 */
public class DetailControlModel extends Target {
    public DetailControlModel() {
    }
}
