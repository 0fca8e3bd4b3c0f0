package com.drarovan.flt.widget.core.timeline;

/**
 * The play start marker owner type its users pass around; none of its members is called yet.
 */
public interface PlayStartMarkerOwner {
}
