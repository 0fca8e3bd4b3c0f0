package com.drarovan.controlsurface.prefs;

/**
 * Which of the three sort orders of a browser list is applied.
 */
public enum SortKey {
	ORDER_FIRST,
	ORDER_SECOND,
	ORDER_THIRD
}
