package com.drarovan.flt.widget.core.timeline;

/**
 * The tooltip value type its users pass around; none of its members is called yet.
 */
public interface TooltipValue {
}
