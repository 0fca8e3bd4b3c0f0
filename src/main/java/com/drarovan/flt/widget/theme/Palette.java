package com.drarovan.flt.widget.theme;

/**
 * The colours of a theme or device: its base colour, its icon colour and the definition it was made
 * from.
 */
public interface Palette {
    ThemeColorRef<Object> getBase();

    Object getIcon();

    Object getDefinition();
}
