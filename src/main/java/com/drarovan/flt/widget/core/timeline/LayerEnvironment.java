package com.drarovan.flt.widget.core.timeline;

/**
 * The environment a timeline layer makes its widgets in: how it maps the items it shows to the
 * tracks they act on.
 */
public interface LayerEnvironment {
	ItemMapper getItemMapper();
}
