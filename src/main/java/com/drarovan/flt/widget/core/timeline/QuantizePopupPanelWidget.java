/*
 * A singleton popup panel type named "quantize_popup_panel_widget" with id 2920. Its content class
 * is QuantizePopupPanel, it is visible by default, it is filed under core/timeline, and its
 * defaults are PopupPanelWidgetType.BASE_ITEMS.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.PopupPanelWidgetType;

public class QuantizePopupPanelWidget extends PopupPanelWidgetType {
    public static final QuantizePopupPanelWidget INSTANCE = new QuantizePopupPanelWidget();

    private QuantizePopupPanelWidget() {
        super("quantize_popup_panel_widget", 2920);
    }

    /**
     * Lets a subclass register under its own name and id instead of the singleton's.
     */
    protected QuantizePopupPanelWidget(String name, int id) {
        super(name, id);
    }

    @Override
    public void addDefaults() {
        applyItems(PopupPanelWidgetType.BASE_ITEMS);
    }

    @Override
    protected void applyItems(List list) {
        super.applyItems(list);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public Class getContentClass() {
        return QuantizePopupPanel.class;
    }

    @Override
    public boolean isVisibleByDefault() {
        return true;
    }

    @Override
    public String getCategory() {
        return "core/timeline";
    }
}
