package com.drarovan.flt.widget.core.timeline;

/**
 * The value trait type its users pass around; none of its members is called yet.
 */
public interface ValueTrait {
}
