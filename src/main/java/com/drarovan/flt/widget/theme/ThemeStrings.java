package com.drarovan.flt.widget.theme;

import unnamed.LocalizedString;

/**
 * The localised strings a theme gives by key.
 */
public interface ThemeStrings {
    LocalizedString getString(String key);
}
