package com.drarovan.flt.widget.theme;

import unnamed.ClipItemRef;

/**
 * The named colours of a theme.
 */
public interface ColorTable {
    ClipItemRef lookupColor(String name);
}
