package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.WidgetTheme;

/**
 * What draws the automation type chooser's values: the chooser it draws for and the theme whose
 * styles it draws them in.
 */
class ChooserRenderer {

    final AutomationTypeChooser owner;
    final WidgetTheme theme;

    ChooserRenderer(final AutomationTypeChooser owner, final WidgetTheme theme) {
        this.owner = owner;
        this.theme = theme;
    }

    AutomationTypeChooser getOwner() {
        return owner;
    }

    WidgetTheme getTheme() {
        return theme;
    }
}
