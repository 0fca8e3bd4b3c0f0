package com.drarovan.flt.widget.theme;

import unnamed.PaintValue;

/**
 * The palette a dialog is drawn in: a palette whose background paints the dialog's area as a fill.
 */
public interface DialogPalette extends Palette {
    /** The fill of the dialog's background. */
    @Override
    PaintValue getBackground();
}
