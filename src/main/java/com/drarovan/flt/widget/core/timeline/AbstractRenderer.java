package com.drarovan.flt.widget.core.timeline;

/**
 * The abstract renderer type its users pass around; none of its members is called yet.
 */
public interface AbstractRenderer {
}
