package com.drarovan.flt.widget.theme;

import unnamed.LocalizedString;

/**
 * The localised strings a theme gives by key.
 */
public interface ThemeStrings {
    LocalizedString getString(String key);

    /** An accordion content that shows the string under the key. */
    default unnamed.Content createContent(final String key) {
        return unnamed.AccordionTitle.create(getString(key));
    }
}
