package unnamed;

import com.drarovan.flt.widget.theme.StyleSet;

/**
 * The fonts of the user interface's theme, each under its name, with the two the browser's panels
 * set their texts in: the detail font (a price, a file's details) and the caption font (the
 * upper-case headings of a section or a labelled value).
 */
public class UiFonts {
    /** The name the detail font stands under in the theme's fonts. */
    public static final String DETAIL = "Detail";

    /** The name the caption font stands under in the theme's fonts. */
    public static final String CAPTION = "Caption";

    /** The name the title font stands under in the theme's fonts. */
    public static final String TITLE = "Title";

    /** The name the label font stands under in the theme's fonts. */
    public static final String LABEL = "Label";

    /** The name the fixed-width font stands under in the theme's fonts. */
    public static final String MONOSPACE = "Monospace";

    private final StyleSet<Object> fonts;

    public UiFonts(final StyleSet<Object> fonts) {
        this.fonts = fonts;
    }

    /** The detail font: the theme's font under {@link #DETAIL}. */
    public Object detail() {
        return fonts.get(DETAIL);
    }

    /** The title font (a package's name): the theme's font under {@link #TITLE}. */
    public Object titleFont() {
        return fonts.get(TITLE);
    }

    /** The font labels are set in (a channel strip's track name): the theme's font under {@link #LABEL}. */
    public Object getLabelFont() {
        return fonts.get(LABEL);
    }

    /** The fixed-width font (a bus's channel numbers): the theme's font under {@link #MONOSPACE}. */
    public FontRef getMonospace() {
        return (FontRef) fonts.get(MONOSPACE);
    }

    /** The caption font: the theme's font under {@link #CAPTION}. */
    public Object caption() {
        return fonts.get(CAPTION);
    }
}
