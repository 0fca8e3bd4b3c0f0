package com.drarovan.flt.widget.core.timeline.renderer;

/**
 * Part of an item: start, middle or end.
 */
public enum ItemPart {
	START, NORMAL,
	END
}
