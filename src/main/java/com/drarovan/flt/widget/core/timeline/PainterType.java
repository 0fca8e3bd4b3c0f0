package com.drarovan.flt.widget.core.timeline;

/**
 * The painter type its users pass around: a background painter type (the adapters hand it out as one).
 */
public interface PainterType extends BackgroundPainterType {
}
