package com.drarovan.flt.widget.theme;

import unnamed.FontSpec;

/**
 * The fonts of a look and feel.
 */
public interface ThemeFonts {
    /** The font labels are set in. */
    FontSpec getLabelFont();
}
