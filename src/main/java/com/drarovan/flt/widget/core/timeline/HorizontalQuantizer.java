package com.drarovan.flt.widget.core.timeline;

/**
 * The quantizer of a renderer's horizontal (time) axis: the renderers hand it on as their
 * ValueQuantizer, converting between time and x and snapping to the time grid.
 */
public interface HorizontalQuantizer extends ValueQuantizer {
}
