package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.graphics.Nameable;

/**
 * A text style known by its name: its font is the theme's font of that name.
 */
public final class NamedTextStyle implements TextStyle {
    private final String name;

    public NamedTextStyle(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The face of the application theme's font under the style's name, resolved for the context. */
    @Override
    public Nameable resolveFont(final Object context) {
        return ((FontStyle) Application.getInstance().getTheme().getFonts().get(name)).resolveFont(context);
    }
}
