/*
 * Gives a widget theme's colours for one selection state by looking up the state name, a space and
 * a role name, and falling back to the bare role name when that lookup yields null. The color
 * helper returns a reference that does this lookup each time it is resolved for a context. The
 * entry helper reads the theme's colour table at once. Fonts, styles, strip palettes and fixed
 * named colours come straight from the theme, without the state. The theme itself serves as
 * definition, default style, colour scheme and timeline style.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ClipItemRef;
import unnamed.Color2;
import unnamed.PaletteColor;
import unnamed.ThemeColor;
import unnamed.TrackItemRef;

/**
 * The palette of a widget theme for one selection state: its colours are the theme's colours named
 * for the state ("Selected Line", "Selected Text" ...), or the plain ones ("Line", "Text" ...) where
 * the theme gives none for the state; the rest of its look is the theme's.
 */
public class StatePalette extends ThemePalette implements Palette {
    private final DefaultWidgetTheme theme;
    private final String state;

    public StatePalette(final DefaultWidgetTheme theme, final String state) {
        this.theme = theme;
        this.state = state;
    }

    /**
     * The lookup sits inside the lambda, so every resolve(context) reads the theme again for that
     * context. For example, state "Hover" and name "Arrow" try "Hover Arrow" first, then "Arrow".
     * If both resolve to null, the reference gives null.
     */
    private ThemeColorRef<Color2> color(final String name) {
        return context -> {
            final Color2 forState = theme.colorRef(state + " " + name).resolve(context);
            return forState != null ? forState : theme.colorRef(name).resolve(context);
        };
    }

    /** The theme's colour entry of the name for the state, else the plain one. */
    private ClipItemRef entry(final String name) {
        // The state-specific name is tried first; when neither lookup finds an entry, null is
        // returned to the caller.
        final ClipItemRef forState = theme.getColorTable().lookupColor(state + " " + name);
        return forState != null ? forState : theme.getColorTable().lookupColor(name);
    }

    @Override
    public ThemeColorRef<TrackItemRef> getBase() {
        // The table lookup is put off until the reference is resolved, and the context is ignored,
        // so every context gets the same "Base" entry.
        return context -> entry("Base");
    }

    @Override
    public ClipItemRef getText() {
        return entry("Text");
    }

    @Override
    public ClipItemRef getIcon() {
        return entry("Icon");
    }

    /** What the palette is defined by: the theme it takes its colours from. */
    @Override
    public Object getDefinition() {
        return theme;
    }

    @Override
    public ClipItemRef getBackground() {
        return entry("Background");
    }

    @Override
    public ClipItemRef getForeground() {
        // Foreground and label style both read the "Text" entry, the same one getText gives.
        return entry("Text");
    }

    @Override
    public ClipItemRef getSectionBackground() {
        return entry("Section Background");
    }

    @Override
    public ClipItemRef getHighlight() {
        return entry("Highlight");
    }

    @Override
    public ClipItemRef getDimmed() {
        return entry("Dimmed");
    }

    @Override
    public unnamed.Fill getScrollFill() {
        // The cast only succeeds if the theme's "Scroll" style is a Fill; any other stored object
        // throws ClassCastException here.
        return (unnamed.Fill) theme.getStyles().get("Scroll");
    }

    @Override
    public ThemeStyle getDefaultStyle() {
        // The theme is returned as the style, so style lookups made through this palette read the
        // theme's unprefixed values, not the state's.
        return theme;
    }

    @Override
    public Object getFieldBackground() {
        return entry("Field Background");
    }

    @Override
    public Object getRowBackground() {
        return entry("Row Background");
    }

    @Override
    public ClipItemRef getLabelStyle() {
        return entry("Text");
    }

    @Override
    public ClipItemRef getActiveColor() {
        return entry("Accent");
    }

    @Override
    public ClipItemRef getInactiveColor() {
        // The inactive colour shares the "Dimmed" entry with getDimmed.
        return entry("Dimmed");
    }

    @Override
    public ClipItemRef getOutlineColor() {
        return entry("Line");
    }

    @Override
    public ClipItemRef getCore() {
        // This reads the "Default" table entry once, whereas getDefaultColor resolves "Default"
        // through color for each context.
        return entry("Default");
    }

    @Override
    public Object getBackgroundFill() {
        return entry("Background");
    }

    /** The colour scheme of the palette: the theme's style. */
    @Override
    public unnamed.ColorScheme getColorScheme() {
        return theme;
    }

    @Override
    public ThemeColorRef<Color2> getLineColor() {
        return color("Line");
    }

    @Override
    public ThemeColorRef<Color2> getFillColor() {
        return color("Fill");
    }

    @Override
    public ThemeColorRef<Color2> getSelectedColor() {
        return color("Selected");
    }

    @Override
    public ThemeColorRef<Color2> getDefaultColor() {
        return color("Default");
    }

    /** Markers are drawn in the palette they stand on. */
    @Override
    public TimelinePalette getMarkers() {
        return this;
    }

    @Override
    public Color2 getAccentColor(final Object widget) {
        // The accent ignores the state: every state palette of one theme resolves the same theme
        // accent for a widget.
        return theme.accent().resolve(widget);
    }

    @Override
    public Object busyProgressStyle() {
        // Styles and fonts from here on are looked up by plain name, without the state prefix, so
        // all states share them.
        return theme.getStyles().get("Busy Progress");
    }

    @Override
    public Object downloadProgressStyle() {
        return theme.getStyles().get("Download Progress");
    }

    @Override
    public Object headerFont() {
        return theme.getFonts().get("Header");
    }

    @Override
    public Object headerColor() {
        return ThemeColor.named("Header");
    }

    @Override
    public Object detailFont() {
        return theme.getFonts().get("Detail");
    }

    @Override
    public Object detailColor() {
        // Delegates to the inherited detailTextColor, the colour named "Detail Text".
        return detailTextColor();
    }

    @Override
    public Object descriptionStyle() {
        return theme.getStyles().get("Description");
    }

    @Override
    public Object titleLinkFill() {
        return ThemeColor.named("Title Link");
    }

    @Override
    public Object detailLinkFill() {
        return ThemeColor.named("Detail Link");
    }

    @Override
    public PaletteColor installButtonFill() {
        return ThemeColor.named("Install Button");
    }

    @Override
    public PaletteColor uninstallButtonFill() {
        return ThemeColor.named("Uninstall Button");
    }

    @Override
    public PaletteColor updateButtonFill() {
        return ThemeColor.named("Update Button");
    }

    @Override
    public Object panelBackground() {
        return ThemeColor.named("Panel");
    }

    /** The timeline is drawn in the theme's own style. */
    @Override
    public ThemeStyle getTimelineStyle() {
        return theme;
    }

    @Override
    public StripPalette getNoteStripPalette() {
        // Both strip palettes are the theme's own and do not vary by state.
        return theme.getNoteStrips();
    }

    @Override
    public StripPalette getWaveStripPalette() {
        return theme.getWaveStrips();
    }

    @Override
    public Object getPopupBackground() {
        return ThemeColor.named("Popup");
    }

    @Override
    public ThemeColorRef<Color2> getArrowColor() {
        // Like the line, fill, selected and default colours, the arrow colour follows the state
        // with fallback to the plain "Arrow" colour.
        return color("Arrow");
    }
}
