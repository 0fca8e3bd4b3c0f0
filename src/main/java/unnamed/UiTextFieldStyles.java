package unnamed;

import com.drarovan.flt.widget.theme.StyleSet;

/**
 * The styles of the user interface's text fields, each under its name in the theme's styles, with
 * the plain one a field set into a row is drawn in (an editable name).
 */
public class UiTextFieldStyles {
    /** The name the plain text field style stands under in the theme's styles. */
    public static final String PLAIN = "Plain Text Field";

    private final StyleSet<?> styles;

    public UiTextFieldStyles(final StyleSet<?> styles) {
        this.styles = styles;
    }

    /** The plain text field style: the theme's style under {@link #PLAIN}. */
    public Object plain() {
        return styles.get(PLAIN);
    }
}
