package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.List;

/**
 * A renderer that collects the items within an area while the widget runs it over its content.
 */
public interface AreaCollector {
    /** The items found, in the order the pass reported them. */
    List getHits();
}
