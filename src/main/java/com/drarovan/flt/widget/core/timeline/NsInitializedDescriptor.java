package com.drarovan.flt.widget.core.timeline;

/**
 * The ns initialized descriptor type its users pass around; none of its members is called yet.
 */
public interface NsInitializedDescriptor {
}
