package com.drarovan.flt.widget.core.timeline;

/**
 * The layout spec type that ActivatableInputWidget, TimelineWidgetBase4, Workspace pass around; none of its members is called yet.
 */
public interface LayoutSpec {
}
