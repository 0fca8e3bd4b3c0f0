package com.drarovan.flt.widget.core.timeline;

import unnamed.CompositeWidgetKind;

/**
 * The kind of a background painter as its widgets hand it out; a timeline widget's kind is one.
 */
public interface BackgroundPainterKind extends CompositeWidgetKind {
}
