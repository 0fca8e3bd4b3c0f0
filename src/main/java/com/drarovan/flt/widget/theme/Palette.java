package com.drarovan.flt.widget.theme;

/**
 * The colours of a theme or device: its base colour, its text and icon colours (as a dialog's title
 * and icons take them) and the definition it was made from.
 */
public interface Palette extends TimelinePalette {
    ThemeColorRef<Object> getBase();

    unnamed.ClipItemRef getText();

    unnamed.ClipItemRef getIcon();

    Object getDefinition();
}
