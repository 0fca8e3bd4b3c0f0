package com.drarovan.flt.widget.library.dnd;

/**
 * The search source drag object type its users pass around; none of its members is called yet.
 */
public interface SearchSourceDragObject {
}
