package com.drarovan.flt.widget.theme;

/**
 * The sizes a theme gives its panels, by the panel's name.
 */
public interface PanelSizes {
    PanelSize forPanel(String name);

    /** The size of the named panel: {@link #forPanel(String)}. */
    default PanelSize getSize(final String name) {
        return forPanel(name);
    }
}
