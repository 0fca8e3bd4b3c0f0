package com.drarovan.flt.widget.core.timeline;

/**
 * What an event marker attached to an editor view is made from (a widget's default marker state).
 */
public interface MarkerSpec {
}
