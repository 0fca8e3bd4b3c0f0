package com.drarovan.flt.widget.core.timeline;

/**
 * The sequence lane widget type its users pass around; none of its members is called yet.
 */
public interface SequenceLaneWidget {
}
