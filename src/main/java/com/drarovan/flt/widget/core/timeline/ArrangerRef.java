package com.drarovan.flt.widget.core.timeline;

import unnamed.Arranger;

/**
 * A reference to the arranger a timeline lies in, looked up each time it is resolved.
 */
public interface ArrangerRef {
	/** The arranger, or null while the timeline lies in none. */
	Arranger resolve();
}
