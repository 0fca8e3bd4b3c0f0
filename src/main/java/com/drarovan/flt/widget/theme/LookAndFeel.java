package com.drarovan.flt.widget.theme;

import unnamed.LabelColors;

/**
 * The look of an editor's labels: the colours they are drawn in and the fonts they are set in.
 */
public interface LookAndFeel {
    LabelColors getLabelColors();

    ThemeFonts getFonts();

    /** The theme whose styles the look and feel draws widgets with. */
    Theme getStyles();
}
