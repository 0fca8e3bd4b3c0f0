package com.drarovan.flt.widget.core.timeline;

/**
 * The content item holder type its users pass around; none of its members is called yet.
 */
public interface ContentItemHolder {
}
