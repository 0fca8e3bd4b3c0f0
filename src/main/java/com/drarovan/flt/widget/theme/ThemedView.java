package com.drarovan.flt.widget.theme;

import unnamed.ModuleView;

/**
 * The module view a ruler is drawn for, as its theme: its palette.
 */
public interface ThemedView extends ModuleView, TimelineTheme {
    ViewPalette getPalette();
}
