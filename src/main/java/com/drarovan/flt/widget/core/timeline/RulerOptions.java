package com.drarovan.flt.widget.core.timeline;

import unnamed.ValueFormat;

/**
 * The options a ruler labels its values by: where the values are anchored (a centred format
 * shows signed offsets from the centre).
 */
public interface RulerOptions {

   ValueFormat getValueFormat();
}
