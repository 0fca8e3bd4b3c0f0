/*
 * Maps each of the three automation modes to the icon its chooser gives; any other value gets no
 * icon.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.AutomationTypeRef;
import unnamed.DisplayText;
import unnamed.IconProvider;

class AutomationIconProvider implements IconProvider {
    final AutomationModeChooser chooser;

    AutomationIconProvider(final AutomationModeChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public DisplayText getIconName(final Object in) {
        // equals is called on the argument, so a null value throws NullPointerException instead of
        // returning null.
        if (in.equals(AutomationTypeRef.ABSOLUTE))
            return chooser.getAbsoluteIcon();
        if (in.equals(AutomationTypeRef.ADDITIVE))
            return chooser.getAdditiveIcon();
        if (in.equals(AutomationTypeRef.MULTIPLICATIVE))
            return chooser.getMultiplicativeIcon();
        return null;
    }
}
