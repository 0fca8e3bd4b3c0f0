package com.drarovan.flt.widget.theme;

import unnamed.ModuleView;

/**
 * The style of a matrix note lane; it is also the module view the lane reports as its style, which
 * gives the track model the lane shows.
 */
public interface LaneTheme extends ModuleView {
}
