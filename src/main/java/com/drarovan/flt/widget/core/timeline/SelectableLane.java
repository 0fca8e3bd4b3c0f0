package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Area;

/**
 * A lane of a note editor that shows the editor's selected notes as an area: the editor pushes the
 * selection's area to every such lane among its children.
 */
public interface SelectableLane {
    void setSelectedArea(Area area, boolean notify);
}
