package com.drarovan.flt.widget.core.timeline;

import unnamed.ModelContext;

/**
 * A lane of a note editor's track panel, as the panel sets it up: whether it can be expanded. The
 * panel hands it out as the model context of the lane.
 */
public interface LaneWidget extends ModelContext {
    void setExpandable(boolean expandable);
}
