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

    /** The color at the given position of the palette, as {@link #get(int)}. */
    public NamedBinding getEntry(final int index) {
        return get(index);
    }
}
