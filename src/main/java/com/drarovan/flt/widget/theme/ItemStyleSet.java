package com.drarovan.flt.widget.theme;

import unnamed.ActivationStyles;

/**
 * The styles a widget theme holds by name, and the styles of the activation panels among them,
 * with the theme that holds them.
 */
public interface ItemStyleSet extends StyleSet<unnamed.StyleKey> {
    ActivationStyles getActivationStyles();

    /** The widget theme that holds these styles. */
    WidgetTheme getTheme();
}
