package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline widget a clip edit is made on, as the clip edge interactions read it: laid out or
 * not, its scale in pixels per unit, pixel widths of time spans, and the quantizer that its edge
 * and curve tools snap with. Its fade and gain drags are made on it as on any timeline widget.
 */
public abstract class Timeline extends ClipTimeline implements ValueQuantizer
{
}
