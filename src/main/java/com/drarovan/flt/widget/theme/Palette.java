package com.drarovan.flt.widget.theme;

/**
 * The colours of a theme or device: its base colour, its text and icon colours (as a dialog's title
 * and icons take them), the definition it was made from, and the colours the inspector builders
 * draw with (backgrounds, foreground, highlighted and dimmed values).
 */
public interface Palette extends TimelinePalette {
    /** The base colour, resolved against what is drawn in it. */
    ThemeColorRef<unnamed.TrackItemRef> getBase();

    unnamed.ClipItemRef getText();

    unnamed.ClipItemRef getIcon();

    Object getDefinition();

    /** The background of a panel or section drawn in this palette. */
    unnamed.ClipItemRef getBackground();

    /** The colour of text and lines drawn on the background. */
    unnamed.ClipItemRef getForeground();

    /** The background of an inspector section. */
    unnamed.ClipItemRef getSectionBackground();

    /** The colour of a value the user chose explicitly. */
    unnamed.ClipItemRef getHighlight();

    /** The colour of a value left at its default. */
    unnamed.ClipItemRef getDimmed();

    /** The fill behind a scrolled area drawn in this palette. */
    unnamed.Fill getScrollFill();
    /** The style of what is drawn in this palette in its default state. */
    ThemeStyle getDefaultStyle();

    /** The background of an editable field. */
    Object getFieldBackground();

    /** The background of a row of a list or editor. */
    Object getRowBackground();

    /** The style of a label drawn in this palette. */
    unnamed.ClipItemRef getLabelStyle();

    /** The colour of a control while it is on (a device's panel toggle). */
    unnamed.ClipItemRef getActiveColor();

    /** The colour of a control while it is off. */
    unnamed.ClipItemRef getInactiveColor();

    /** The colour a marked widget is outlined in. */
    unnamed.ClipItemRef getOutlineColor();

    /** The core colour of what is drawn in this palette (the expression lanes tint their fill from it). */
    unnamed.ClipItemRef getCore();

    /** The fill behind a widget's content. */
    Object getBackgroundFill();

    /** The colours items drawn in this palette take, as each widget or renderer shows them. */
    unnamed.ColorScheme getColorScheme();
}
