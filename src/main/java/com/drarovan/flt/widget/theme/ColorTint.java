package com.drarovan.flt.widget.theme;

import unnamed.Color;

/**
 * A change a theme makes to a colour (a tint, a darkening) before it is drawn.
 */
public interface ColorTint {
    Color applyTo(Color color);
}
