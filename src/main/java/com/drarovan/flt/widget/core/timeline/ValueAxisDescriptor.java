package com.drarovan.flt.widget.core.timeline;

/**
 * The value axis descriptor type its users pass around; none of its members is called yet.
 */
public interface ValueAxisDescriptor {
}
