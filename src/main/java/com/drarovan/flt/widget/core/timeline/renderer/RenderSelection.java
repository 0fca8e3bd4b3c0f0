package com.drarovan.flt.widget.core.timeline.renderer;

/**
 * The items a renderer draws as selected: those its data source counts as hit.
 */
@FunctionalInterface
public interface RenderSelection {
    /** Whether the item is drawn as selected. */
    boolean contains(Object item);
}
