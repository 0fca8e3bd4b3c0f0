package com.drarovan.flt.widget.core.timeline;

/**
 * The panel type that LlvmModule passes around; none of its members is called yet.
 */
public interface Panel {
}
