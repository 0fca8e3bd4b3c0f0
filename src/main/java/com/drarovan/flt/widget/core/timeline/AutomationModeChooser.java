package com.drarovan.flt.widget.core.timeline;

import unnamed.DisplayText;

/**
 * The automation mode chooser whose icons AutomationIconProvider hands out, one per automation type.
 */
public interface AutomationModeChooser {
    DisplayText getAbsoluteIcon();

    DisplayText getAdditiveIcon();

    DisplayText getMultiplicativeIcon();
}
