package com.drarovan.flt.widget.core.timeline;

/**
 * The clip item type that AbstractClipRenderer passes around; none of its members is called yet.
 */
public interface ClipItem {
}
