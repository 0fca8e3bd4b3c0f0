package com.drarovan.flt.widget.core.timeline;

/**
 * A lane of a note editor's track panel, as the panel sets it up: whether it can be expanded.
 */
public interface LaneWidget {
    void setExpandable(boolean expandable);
}
