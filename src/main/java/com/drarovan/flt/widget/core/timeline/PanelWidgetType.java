package com.drarovan.flt.widget.core.timeline;

/**
 * The panel widget type type its users pass around; none of its members is called yet.
 */
public interface PanelWidgetType {
}
