package com.drarovan.flt.widget.theme;

/**
 * The document a themed widget shows, as far as the theme reads it: the cursor track.
 */
public interface ThemeDocumentContext {
    ItemRefSource getCursorTrack();
}
