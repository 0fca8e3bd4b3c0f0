package com.drarovan.flt.widget.theme;

import unnamed.FontSpec;

/**
 * The fonts of a look and feel.
 */
public interface ThemeFonts {
    /** The font labels are set in. */
    FontSpec getLabelFont();

    /** The font small labels (counts, hints beside a title) are set in. */
    FontSpec getSmallFont();
}
