package com.drarovan.flt.widget.theme;

/**
 * Finds a style of the theme by its name.
 */
public interface StyleLookup {
    Object lookupStyle(String name);
}
