package com.drarovan.flt.widget.theme;

/**
 * The styles of an item widget in its selection states: unselected, selected, and selected while
 * editable.
 */
public interface ItemStyles {
    WidgetStyle getDefault();

    WidgetStyle getSelected();

    WidgetStyle getSelectedEditable();
}
