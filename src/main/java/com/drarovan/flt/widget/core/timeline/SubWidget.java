package com.drarovan.flt.widget.core.timeline;

/**
 * The sub widget type its users pass around; none of its members is called yet.
 */
public interface SubWidget {
}
