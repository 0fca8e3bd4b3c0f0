package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.TimelineTheme;

/**
 * A lane that shows notes or audio as strips: the theme its strips take their colours from and its
 * height.
 */
public interface StripLane {
    TimelineTheme getTheme();

    double getHeight();
}
