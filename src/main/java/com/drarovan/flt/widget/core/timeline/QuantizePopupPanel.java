package com.drarovan.flt.widget.core.timeline;

import unnamed.Target;

/**
 * The quantize popup's panel, the widget {@link QuantizePopupPanelWidget} describes.
 */
public class QuantizePopupPanel extends Target {
    public QuantizePopupPanel() {
    }
}
