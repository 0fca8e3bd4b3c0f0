package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The setting whose options are the colors of a palette: a color field takes one of them. The
 * palette's colors are not named anywhere yet, so it offers none (as the option enums with no named
 * constants); entry lookups have nothing to give until they are.
 */
public class ColorPalette extends BaseSetting {

    /** The palette the device panels' color fields choose from. */
    public static final ColorPalette DEFAULT = new ColorPalette();

    private ColorPalette() {
        super("color_palette", 41000);
    }

    /** The colour of a status that is neither running nor over (offline, not started). */
    public ThemeColor getNeutralColor() {
        return ThemeColor.named("Neutral");
    }

    /** The colour of a status that is running (an active trial). */
    public ThemeColor getActiveColor() {
        return ThemeColor.named("Active");
    }

    /** The colour of a status that is over (an ended trial, an expired licence). */
    public ThemeColor getExpiredColor() {
        return ThemeColor.named("Expired");
    }

    /** The background of a card (a framed row of a panel). */
    public ThemeColor getCardBackground() {
        return ThemeColor.named("Card Background");
    }

    /** The colour of text on the palette's backgrounds. */
    public ThemeColor getTextColor() {
        return ThemeColor.named("Text");
    }

    /** The background of a panel. */
    public ThemeColor getPanelBackground() {
        return ThemeColor.named("Panel Background");
    }

    /** The paint of a badge in the neutral colour. */
    public BadgePaint getNeutralPaint() {
        return BadgePaint.of(getNeutralColor());
    }

    /** The paint of a badge in the active colour. */
    public BadgePaint getActivePaint() {
        return BadgePaint.of(getActiveColor());
    }

    /** The paint of a badge in the expired colour. */
    public BadgePaint getExpiredPaint() {
        return BadgePaint.of(getExpiredColor());
    }

    /** The color at the given position of the palette, as {@link #get(int)}. */
    public NamedBinding getEntry(final int index) {
        return get(index);
    }

    /** The color at the given position of the default palette. */
    public static NamedBinding colorAt(final int index) {
        return DEFAULT.get(index);
    }
}
