package com.drarovan.flt.widget.core.timeline;

/**
 * The component type type that ObservableBooleanWidget passes around.
 */
public interface ComponentType {
}
