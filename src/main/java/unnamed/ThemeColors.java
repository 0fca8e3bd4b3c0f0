package unnamed;

/**
 * The named colours of a theme that its borders and frames are stroked with. Each colour is known
 * by its name, and the theme looks its value up by that name (as {@link ThemeColor} says); a getter
 * gives the colour of its own name.
 */
public class ThemeColors implements com.drarovan.flt.widget.theme.TrackColors {
    /** The colour of text on the theme's panels. */
    public static final ThemeColor TEXT = ThemeColor.named("Text");
    /** The colour of the theme's buttons. */
    public static final ThemeColor BUTTON = ThemeColor.named("Button");
    /** The theme's accent colour, for what stands out. */
    public static final ThemeColor ACCENT = ThemeColor.named("Accent");

    public ThemeColors() {
    }

    /** The value the theme gives the palette colour: the theme's colour of the colour's name. */
    public static RgbColor resolve(final com.drarovan.ramona.core.NamedBinding color,
            final com.drarovan.flt.widget.theme.Theme theme) {
        return (RgbColor) theme.color(color.getName());
    }

    /** The theme colour of the given name. */
    public ThemeColor getColor(final String name) {
        return ThemeColor.named(name);
    }

    /** The theme colour of the name, as a header looks it up: {@link #getColor(String)}. */
    public ThemeColor lookup(final String name) {
        return getColor(name);
    }

    /** The theme colour of the role: the one named as the role is ("HEADER" gives "Header"). */
    public ThemeColor getColor(final com.drarovan.base.geom.ColorRole role) {
        final String name = role.name();
        return getColor(name.charAt(0) + name.substring(1).toLowerCase());
    }

    public ThemeColor getDefaultStroke() {
        return getColor("Default Stroke");
    }

    /** The foreground colour: the theme's text colour. */
    @Override
    public ThemeColor getForeground() {
        return TEXT;
    }

    public ThemeColor getPanelStroke() {
        return getColor("Panel Stroke");
    }

    public ThemeColor getFocusedPanelStroke() {
        return getColor("Focused Panel Stroke");
    }

    public ThemeColor getWidgetStroke() {
        return getColor("Widget Stroke");
    }

    public ThemeColor getDarkFrameStroke() {
        return getColor("Dark Frame Stroke");
    }

    public ThemeColor getOkButtonStroke() {
        return getColor("OK Button Stroke");
    }

    public ThemeColor getPressedUnderline() {
        return getColor("Pressed Underline");
    }

    public ThemeColor getSelectedUnderline() {
        return getColor("Selected Underline");
    }

    public ThemeColor getDisplaySinkStroke() {
        return getColor("Display Sink Stroke");
    }

    public ThemeColor getMenuStroke() {
        return getColor("Menu Stroke");
    }

    public ThemeColor getModulePaletteStroke() {
        return getColor("Module Palette Stroke");
    }

    public ThemeColor getPopupInnerStroke() {
        return getColor("Popup Inner Stroke");
    }

    public ThemeColor getPopupOuterStroke() {
        return getColor("Popup Outer Stroke");
    }

    public ThemeColor getActivationRed() {
        return getColor("Activation Red");
    }

    public ThemeColor getActivationYellow() {
        return getColor("Activation Yellow");
    }

    public ThemeColor getActivationGreen() {
        return getColor("Activation Green");
    }

    /**
     * The colour a track's clips are drawn on: the track's own colour where it has one (a clip
     * owner), else the accent colour of the timeline the track is drawn in.
     */
    @Override
    public Color2 getTrackColor(final Object track) {
        if (track instanceof ClipOwner) {
            return ((ClipOwner) track).getTrackColor();
        }
        return ((com.drarovan.flt.widget.core.timeline.BackgroundPainter) track).getAccentColor();
    }
}
