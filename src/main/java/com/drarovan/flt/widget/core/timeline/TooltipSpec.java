package com.drarovan.flt.widget.core.timeline;

/**
 * The tooltip spec type its users pass around; none of its members is called yet.
 */
public interface TooltipSpec {
}
