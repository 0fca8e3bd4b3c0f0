package com.drarovan.flt.widget.theme;

import unnamed.ActivationStyles;
import unnamed.StyleKey;

/**
 * The named styles of a widget theme, with the theme that holds them; the activation panels' styles
 * are those named "Activation".
 */
public class ThemeStyleSet extends NamedStyleSet<StyleKey> implements ItemStyleSet {
    private final WidgetTheme theme;

    public ThemeStyleSet(final WidgetTheme theme) {
        this.theme = theme;
    }

    @Override
    public ActivationStyles getActivationStyles() {
        return (ActivationStyles) get("Activation");
    }

    @Override
    public WidgetTheme getTheme() {
        return theme;
    }
}
