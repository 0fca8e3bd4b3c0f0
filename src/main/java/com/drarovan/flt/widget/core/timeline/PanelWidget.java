package com.drarovan.flt.widget.core.timeline;

/**
 * The panel widget type that ObservableBooleanWidget passes around; none of its members is called yet.
 */
public interface PanelWidget {
}
