package com.drarovan.flt.widget.theme;

import unnamed.ActivationStyles;

/**
 * The styles a widget theme holds by name, and the styles of the activation panels among them.
 */
public interface ItemStyleSet extends StyleSet<Object> {
    ActivationStyles getActivationStyles();
}
