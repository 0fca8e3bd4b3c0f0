package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline renderer whose items can be selected (the note renderers); value renderers are
 * handed one to draw for.
 */
public interface Selectable {
}
