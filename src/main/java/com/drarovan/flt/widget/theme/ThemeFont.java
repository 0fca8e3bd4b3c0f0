package com.drarovan.flt.widget.theme;

import com.drarovan.graphics.Nameable;
import com.drarovan.graphics.cairo.freetype.CairoFreeTypeFontSystem;

import unnamed.FontSpec;

/**
 * A font of the theme's font set, under its name and at its size, as labels take it and renderers
 * draw with it: its face is the graphics system's default font face, as the tree ships no font files.
 */
public class ThemeFont implements FontSpec, unnamed.Font, unnamed.FontValue {
    private final String name;
    private final int size;

    public ThemeFont(final String name, final int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getSize() {
        return size;
    }

    /** The graphics font face text in this font is drawn with, in any context. */
    @Override
    public Nameable resolveFont(final Object context) {
        return CairoFreeTypeFontSystem.getInstance().getDefaultFontFace();
    }
}
